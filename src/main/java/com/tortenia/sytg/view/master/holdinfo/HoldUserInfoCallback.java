/*
 * Callback for HoldInfoPresenter.loadUserInfo: it files its Disposable in slot 2, which
 * loadUserInfo disposes before each new request, shows failures through ErrorHandler with the
 * presenter's context, and passes a successful RespUserInfo to the view's showUserInfo.
 */
package com.tortenia.sytg.view.master.holdinfo;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class HoldUserInfoCallback extends BaseNetObserver<RespUserInfo> {
   final int requestIndex;
   final HoldInfoPresenter presenter;

   HoldUserInfoCallback(int requestIndex, HoldInfoPresenter presenter) {
      this.requestIndex = requestIndex;
      this.presenter = presenter;
   }

   @Override
   public void onFailure(int code, String msg) {
      ErrorHandler.instance.showError(HoldInfoPresenter.contextOf(this.presenter), code, msg);
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addCallback(this.requestIndex, d);
   }

   /**
    * Runs on the main thread because loadUserInfo adds observeOn(mainThread).
    */
   @Override
   public void onSuccess(RespUserInfo t) {
      HoldInfoPresenter.viewOf(this.presenter).showUserInfo(t);
   }
}
