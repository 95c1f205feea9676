/*
 * Handles the user info load for UserInfoPresenter. The subscription is registered under its
 * request id, and a failure goes to ErrorHandler with the presenter's context, the code and the
 * message. A received RespUserInfo is shown on the view.
 */
package com.tortenia.sytg.view.config.userinfo;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class UserInfoLoadCallback extends BaseNetObserver<RespUserInfo> {
   final int requestId;
   final UserInfoPresenter presenter;

   @Override
   public void onSubscribe(Disposable disposable) {
      this.presenter.addCallback(this.requestId, disposable);
   }

   @Override
   public void onFailure(int code, String msg) {
      ErrorHandler.instance.showError(this.presenter.getAppContext(), code, msg);
   }

   @Override
   public void onNext(RespUserInfo userInfo) {
      this.presenter.getView().showUserInfo(userInfo);
   }

   UserInfoLoadCallback(int requestId, UserInfoPresenter presenter) {
      this.requestId = requestId;
      this.presenter = presenter;
   }
}
