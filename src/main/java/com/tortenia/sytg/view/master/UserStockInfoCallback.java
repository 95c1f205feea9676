/*
 * Callback for MasterMainPresenter.loadUserStock: it stores its Disposable in slot 2, the slot
 * loadUserStock disposes before each new request, and hands a successful RespUserStockInfo to the
 * view's showUserStockInfo.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespUserStockInfo;

import io.reactivex.disposables.Disposable;

public final class UserStockInfoCallback extends BaseNetObserver<RespUserStockInfo> {
   final int requestIndex;
   final MasterMainPresenter presenter;

   UserStockInfoCallback(int requestIndex, MasterMainPresenter presenter) {
      this.requestIndex = requestIndex;
      this.presenter = presenter;
   }

   /**
    * Nothing reaches the view on failure, so the view gets no showUserStockInfo call for that
    * attempt.
    */
   @Override
   public void onFailure(int code, String msg) {
      // failures are not reported
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addCallback(this.requestIndex, d);
   }

   @Override
   public void onSuccess(RespUserStockInfo t) {
      MasterMainPresenter.viewOf(this.presenter).showUserStockInfo(t);
   }
}
