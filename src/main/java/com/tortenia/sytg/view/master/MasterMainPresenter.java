/*
 * Presenter for the master screen: it builds the paged full-rewards request and starts three side
 * requests, each kept in its own slot of the ContextRequestHolder callback store (2 user stock, 3
 * year rewards, 4 hold info). Every load disposes the request left in its slot, then subscribes a
 * callback that refills that slot and reports success to the view through viewOf.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespFullRewards;
import com.tortenia.sytg.view.base.BasePresenter;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class MasterMainPresenter extends BasePresenter<RespFullRewards> {
   private final Context context;
   private final MasterView view;

   public MasterMainPresenter(Context context, MasterView view) {
      super(context, view);
      this.context = context;
      this.view = view;
   }

   /**
    * Static accessor that lets this package's callbacks reach the private view.
    */
   public static final MasterView viewOf(MasterMainPresenter presenter) {
      return presenter.view;
   }

   /**
    * Uses the base user id, token and page plus the view's user id, and passes 15 as the final
    * argument.
    */
   @Override
   public io.reactivex.Observable<List<RespFullRewards>> createRequest() {
      return ApiRepository.INSTANCE.fullRewards(this.getUserID(), this.getToken(), this.view.getUserId(), this.getPage(), 15);
   }

   public final void loadHoldInfo() {
      // A null slot means no earlier request in slot 4; otherwise disposing it stops a stale
      // response from reaching the view after the new one.
      Disposable callback = (Disposable)ContextRequestHolder.getCallbacks(this).get(4);
      if (callback != null) {
         callback.dispose();
      }

      ApiRepository.INSTANCE.holdInfo(this.getUserID(), this.getToken(), this.view.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HoldInfoCallback(4, this));
   }

   public final void loadUserStock() {
      Disposable callback = (Disposable)ContextRequestHolder.getCallbacks(this).get(2);
      if (callback != null) {
         callback.dispose();
      }

      ApiRepository.INSTANCE.userStockInfo(this.getUserID(), this.getToken(), this.view.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserStockInfoCallback(2, this));
   }

   public final void loadYearRewards() {
      Disposable callback = (Disposable)ContextRequestHolder.getCallbacks(this).get(3);
      if (callback != null) {
         callback.dispose();
      }

      ApiRepository.INSTANCE.yearRewards(this.getUserID(), this.getToken(), this.view.getUserId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YearRewardsCallback(3, this));
   }
}
