/*
 * Reports the gender save. The subscription is registered by request id, and failure calls
 * onSaveError. On completion it reports the gender this callback was built with, since the Void
 * response carries no value.
 */
package com.tortenia.sytg.view.config.userinfo;

import com.tortenia.sytg.net.BaseNetObserver;

import io.reactivex.disposables.Disposable;

public final class UserInfoUpdateCallback extends BaseNetObserver<Void> {
   final int requestId;
   final UserInfoPresenter presenter;
   final int gender;

   @Override
   public void onSubscribe(Disposable disposable) {
      this.presenter.addCallback(this.requestId, disposable);
   }

   @Override
   public void onFailure(int code, String msg) {
      this.presenter.getView().onSaveError();
   }

   @Override
   public void onComplete() {
      this.presenter.getView().onGenderSaved(this.gender);
   }

   UserInfoUpdateCallback(int requestId, UserInfoPresenter presenter, int gender) {
      this.requestId = requestId;
      this.presenter = presenter;
      this.gender = gender;
   }
}
