/*
 * Receives the change-password reply for ModifyPwdPresenter. It registers its subscription by
 * request id, shows an error on failure and hides the loading state on completion; the Void
 * response carries no value.
 */
package com.tortenia.sytg.view.config.modifypwd;

import com.tortenia.sytg.net.BaseNetObserver;

import io.reactivex.disposables.Disposable;

public final class ModifyPwdCallback extends BaseNetObserver<Void> {
   final int requestId;
   final ModifyPwdPresenter presenter;

   @Override
   public void onSubscribe(Disposable disposable) {
      this.presenter.addCallback(this.requestId, disposable);
   }

   @Override
   public void onFailure(int code, String msg) {
      this.presenter.getView().showError();
   }

   @Override
   public void onComplete() {
      this.presenter.getView().hideLoading();
   }

   ModifyPwdCallback(int requestId, ModifyPwdPresenter presenter) {
      this.requestId = requestId;
      this.presenter = presenter;
   }
}
