/*
 * Submits a password change. It cancels any earlier submission, then sends the holder's user id
 * and token with the old and new passwords taken from the view, and ModifyPwdCallback reports back
 * on the main thread.
 */
package com.tortenia.sytg.view.config.modifypwd;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class ModifyPwdPresenter extends ContextRequestHolder {
   private final Context context;
   private final ModifyPwdView view;

   public final void submitModify() {
      // Key 1 matches the id the callback registers under, so a second submit cancels the first.
      Disposable pending = (Disposable)getCallbacks(this).get(1);
      if (pending != null) {
         pending.dispose();
      }

      // Both passwords are read from the view at submit time; nothing is cached here.
      ApiRepository.INSTANCE.modifyPassword(this.getUserID(), this.getToken(), this.view.getOldPwd(), this.view.getNewPwd()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModifyPwdCallback(1, this));
   }

   public final ModifyPwdView getView() {
      return this.view;
   }

   public ModifyPwdPresenter(Context context, ModifyPwdView view) {
      super(context);
      this.context = context;
      this.view = view;
   }
}
