/*
 * Stores its Disposable in the presenter's slot given by requestIndex so the presenter can cancel
 * it, then delivers either the error or the RespUserInfo through MasterPresenter's static
 * accessors.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

/**
 * Unlike the MasterMainPresenter callbacks, failures here are shown through ErrorHandler. It is tied
 * to MasterPresenter, not MasterMainPresenter.
 */
public final class UserInfoCallback extends BaseNetObserver<RespUserInfo> {
   final int requestIndex;
   final MasterPresenter presenter;

   UserInfoCallback(int requestIndex, MasterPresenter presenter) {
      this.requestIndex = requestIndex;
      this.presenter = presenter;
   }

   @Override
   public void onFailure(int code, String msg) {
      // Passes the presenter's context with the failure code and message to the shared
      // ErrorHandler instance.
      ErrorHandler.instance.showError(MasterPresenter.getContext(this.presenter), code, msg);
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addCallback(this.requestIndex, d);
   }

   @Override
   public void onSuccess(RespUserInfo t) {
      // onUserInfoSuccess receives the response object unchanged.
      MasterPresenter.getView(this.presenter).onUserInfoSuccess(t);
   }
}
