/*
 * Reports an avatar upload to the user info view. It registers its subscription under the request
 * id so it can be cancelled later, calls onUploadError on failure and hands each RespUploadImage
 * to showUploadedImage. It also keeps the uploaded file path.
 */
package com.tortenia.sytg.view.config.userinfo;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUploadImage;

import io.reactivex.disposables.Disposable;

public final class UserInfoUploadCallback extends BaseNetObserver<RespUploadImage> {
   final int requestId;
   final UserInfoPresenter presenter;
   final String filePath;

   @Override
   public void onSubscribe(Disposable disposable) {
      this.presenter.addCallback(this.requestId, disposable);
   }

   @Override
   public void onFailure(int code, String msg) {
      this.presenter.getView().onUploadError();
   }

   @Override
   public void onNext(RespUploadImage image) {
      this.presenter.getView().showUploadedImage(image);
   }

   UserInfoUploadCallback(int requestId, UserInfoPresenter presenter, String filePath) {
      this.requestId = requestId;
      this.presenter = presenter;
      this.filePath = filePath;
   }
}
