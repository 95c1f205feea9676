/*
 * Loads the withdrawal list and sends withdraw requests. createRequest asks weituoRecordSecond for
 * records between the start and end of the current day, 15 per page, so the list never depends on
 * a range the user picks. Before sending a new withdraw with the view's status, cancelAndReload
 * disposes whatever is stored under key 2. WithdrawCallback then registers the new subscription
 * under that same key.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespWeituoRecord;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.view.base.BasePresenter;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import java.util.Date;
import java.util.List;

public final class WithdrawalPresenter extends BasePresenter<RespWeituoRecord> {

    private final Context context;
    private final WithdrawalView view;

    /**
     * 创建获取撤单列表的presenter
     */
    public WithdrawalPresenter(Context context, WithdrawalView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public io.reactivex.Observable<List<RespWeituoRecord>> createRequest() {
        // Both bounds come from the current time, passed through startOfDay and endOfDay.
        String startTime = DateTimeUtil.instance.startOfDay(new Date().getTime());
        String endTime = DateTimeUtil.instance.endOfDay(new Date().getTime());
        return ApiRepository.INSTANCE.weituoRecordSecond(
                getUserID(),
                getToken(),
                getUserID(),
                startTime,
                endTime,
                getPage(),
                15
        );
    }

    public final WithdrawalView getView() {
        return this.view;
    }

    /**
     * 撤单，先取消上一次未完成的撤单请求
     */
    public final void cancelAndReload() {
        // Key 2 must match the page passed to WithdrawCallback below, or an earlier request would
        // never be found and disposed.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) ContextRequestHolder.getCallbacks(this).get(2);

        if (disposable != null) {
            disposable.dispose();
        }
        // Results are delivered on the Android main thread, so WithdrawCallback can update the
        // view directly.
        ApiRepository.INSTANCE.withdraw(getUserID(), getToken(), this.view.getStatus())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WithdrawCallback(2, this));
    }
}
