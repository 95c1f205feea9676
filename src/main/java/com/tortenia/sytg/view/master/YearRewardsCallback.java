/*
 * Callback for MasterMainPresenter.loadYearRewards, stored in slot 3; it extends the raw
 * BaseNetObserver, so onSuccess receives an Object and casts it to a list before showYearRewards
 * forwards it to the view.
 */
package com.tortenia.sytg.view.master;

import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespYearRewards;

import java.util.List;

import io.reactivex.disposables.Disposable;

public final class YearRewardsCallback extends BaseNetObserver {
   final int requestIndex;
   final MasterMainPresenter presenter;

   YearRewardsCallback(int requestIndex, MasterMainPresenter presenter) {
      this.requestIndex = requestIndex;
      this.presenter = presenter;
   }

   @Override
   public void onFailure(int code, String msg) {
      // failures are not reported
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addCallback(this.requestIndex, d);
   }

   @Override
   public void onSuccess(Object t) {
      // Unchecked cast: a value that is not a List throws ClassCastException, and the list
      // elements are not checked here.
      this.showYearRewards((List)t);
   }

   public void showYearRewards(List<RespYearRewards> rewards) {
      MasterMainPresenter.viewOf(this.presenter).showYearRewards(rewards);
   }
}
