/*
 * Runs the config screen's upgrade check. It cancels any earlier check, then asks the API for
 * upgrade data, and ConfigUpgradeCallback delivers the reply to the view on the main thread.
 */
package com.tortenia.sytg.view.config;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class ConfigPresenter extends ContextRequestHolder {
   private final ConfigView view;

   public final void checkUpgrade() {
      // Key 1 is the id that ConfigUpgradeCallback registers its subscription under, so a repeated
      // check disposes the one still in flight.
      Disposable pending = (Disposable)getCallbacks(this).get(1);
      if (pending != null) {
         pending.dispose();
      }

      ApiRepository.INSTANCE.appUpgrade().observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigUpgradeCallback(1, this));
   }

   public final ConfigView getView() {
      return this.view;
   }

   public ConfigPresenter(Context context, ConfigView view) {
      super(context);
      this.view = view;
   }
}
