/*
 * Presenter for the hold info screen that runs two requests for the view's user id, each in its
 * own ContextRequestHolder slot: 1 for hold info and 2 for user info. Each load disposes the
 * request still in its slot, then subscribes a callback that stores the new Disposable there and
 * reaches the view and context through the static accessors.
 */
package com.tortenia.sytg.view.master.holdinfo;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class HoldInfoPresenter extends ContextRequestHolder {
   private final Context context;
   private final HoldInfoView view;

   public HoldInfoPresenter(Context context, HoldInfoView view) {
      super(context);
      this.context = context;
      this.view = view;
   }

   public static final Context contextOf(HoldInfoPresenter presenter) {
      return presenter.context;
   }

   public static final HoldInfoView viewOf(HoldInfoPresenter presenter) {
      return presenter.view;
   }

   public final void loadHoldInfo() {
      // A null slot means nothing was started in slot 1 yet; otherwise disposing it stops a late
      // older response from overwriting the new one.
      Disposable callback = (Disposable)ContextRequestHolder.getCallbacks(this).get(1);
      if (callback != null) {
         callback.dispose();
      }

      ApiRepository.INSTANCE.holdInfo(this.getUserID(), this.getToken(), this.view.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HoldInfoCallback(1, this));
   }

   public final void loadUserInfo() {
      Disposable callback = (Disposable)ContextRequestHolder.getCallbacks(this).get(2);
      if (callback != null) {
         callback.dispose();
      }

      ApiRepository.INSTANCE.userInfo(this.getUserID(), this.getToken(), this.view.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HoldUserInfoCallback(2, this));
   }
}
