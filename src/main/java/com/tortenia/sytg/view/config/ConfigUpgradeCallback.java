/*
 * Receives the upgrade check result for ConfigPresenter. It records its subscription under the
 * request id so a later check can cancel it, and passes any upgrade response to the presenter's
 * view.
 */
package com.tortenia.sytg.view.config;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespAppUpgrade;

import io.reactivex.disposables.Disposable;

public final class ConfigUpgradeCallback extends BaseNetObserver<RespAppUpgrade> {
   final int requestId;
   final ConfigPresenter presenter;

   @Override
   public void onSubscribe(Disposable disposable) {
      // Registering here is what lets checkUpgrade find and dispose this request by id.
      this.presenter.addCallback(this.requestId, disposable);
   }

   @Override
   public void onFailure(int code, String msg) {
      // Failed upgrade checks are ignored.
   }

   @Override
   public void onNext(RespAppUpgrade upgrade) {
      this.presenter.getView().showUpgrade(upgrade);
   }

   ConfigUpgradeCallback(int requestId, ConfigPresenter presenter) {
      this.requestId = requestId;
      this.presenter = presenter;
   }
}
