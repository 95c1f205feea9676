/*
 * Callback for the hold info request that MasterMainPresenter.loadHoldInfo starts: it registers
 * its subscription with the presenter so the next load can cancel it, and on success passes the
 * response to the presenter's view.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespHoldInfo;

import io.reactivex.disposables.Disposable;

public final class HoldInfoCallback extends BaseNetObserver<RespHoldInfo> {
   final int requestIndex;
   final MasterMainPresenter presenter;

   HoldInfoCallback(int requestIndex, MasterMainPresenter presenter) {
      this.requestIndex = requestIndex;
      this.presenter = presenter;
   }

   @Override
   public void onFailure(int code, String msg) {
      // failures are not reported
   }

   /**
    * Index 4 matches the slot MasterMainPresenter.loadHoldInfo checks before each new request.
    */
   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addCallback(this.requestIndex, d);
   }

   /**
    * Runs on the main thread because loadHoldInfo adds observeOn(mainThread) before subscribing.
    */
   @Override
   public void onSuccess(RespHoldInfo t) {
      MasterMainPresenter.viewOf(this.presenter).showHoldInfo(t);
   }
}
