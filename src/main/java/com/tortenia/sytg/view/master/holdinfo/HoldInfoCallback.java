/*
 * Callback for HoldInfoPresenter.loadHoldInfo: it files its Disposable in slot 1, which
 * loadHoldInfo disposes before each new request, reports failures through ErrorHandler with the
 * presenter's context, and passes a successful RespHoldInfo to the view's showHoldInfo.
 */
package com.tortenia.sytg.view.master.holdinfo;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public final class HoldInfoCallback extends BaseNetObserver<RespHoldInfo> {
   final int requestIndex;
   final HoldInfoPresenter presenter;

   HoldInfoCallback(int requestIndex, HoldInfoPresenter presenter) {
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
    * Runs on the main thread, since loadHoldInfo subscribes after observeOn(mainThread).
    */
   @Override
   public void onSuccess(RespHoldInfo t) {
      HoldInfoPresenter.viewOf(this.presenter).showHoldInfo(t);
   }
}
