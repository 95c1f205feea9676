/*
 * Shows a KChartView chart for one code, fetching data through a lazily created presenter and
 * feeding it to the chart's adapter. Visibility drives fetching: onVisible calls rollReq, which
 * either polls on a 5-second timer or requests once. onInvisible disposes the timer and releases
 * the presenter's callbacks. showKLine receives each response, replacing the adapter data for the
 * first page and prepending later pages. Views are bound by id through delegates, and static
 * accessors hand private members to other classes in the package.
 */
package com.tortenia.sytg.view.hq.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.tifezh.kchartlib.chart.KChartView;
import com.tortenia.sytg.R;
import com.tortenia.sytg.net.models.RespKLineData;
import com.tortenia.sytg.util.DateTimeUtil;
import com.tortenia.sytg.widget.LazyFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HqChartKLineFragment extends LazyFragment implements HqKLineView {

    private final int layoutResId = R.layout.hq_chart_kline_fragment;

    private final String flag = "HqChartKLineFragment";

    private boolean isLogHelper;

    /**
     * The code starts empty, and onViewCreated fills it from the CODE argument only while it is
     * still empty, so a code set earlier through setStockCode wins.
     */
    private String code = "";
    /**
     * The type is computed once, on first read, by ChartTypeFactory and then cached by the lazy
     * holder.
     */
    private final Lazy type$delegate = LazyKt.lazy(new ChartTypeFactory(this));
    /**
     * Each view delegate looks up its view by id when read, so the getters below work only once
     * the fragment's view has been created.
     */
    private final ReadOnlyProperty kcv$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_kcv);
    private final ReadOnlyProperty klClPopup$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_clPopup);
    private final ReadOnlyProperty tvKlPTime$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvTime);
    private final ReadOnlyProperty tvKlZd$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvZd);
    private final ReadOnlyProperty tvKlZdf$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvZdf);
    private final ReadOnlyProperty tvKlClose$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvClose);
    private final ReadOnlyProperty tvKlHigh$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvHigh);
    private final ReadOnlyProperty tvKlLow$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvLow);
    private final ReadOnlyProperty tvKlOpen$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvOpen);
    private final ReadOnlyProperty tvKlCj$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvCj);
    private final ReadOnlyProperty tvKlCjv$delegate = kotterknife.ButterKnifeKt.bindView(this, R.id.hq_chart_kl_p_tvCjv);
    /**
     * A single adapter instance, created on first use, backs the chart, and showKLine refreshes or
     * extends it.
     */
    private final Lazy kLineAdapter$delegate = LazyKt.lazy(KLineAdapterFactory.INSTANCE);
    /**
     * This is the page size requested per load; showKLine compares the returned count with it to
     * tell whether more data may follow.
     */
    private int itemCount = 220;
    /**
     * Stays 0 until setEndIndex changes it. A value of 0 makes showKLine replace the adapter data,
     * and any other value makes it prepend.
     */
    private int endIndex;
    private final Lazy presenter$delegate = LazyKt.lazy(new KLinePresenterFactory(this));
    /**
     * Starts true, and is read and written only through the static isRefreshPending and setLoading
     * accessors.
     */
    private boolean isRefreshKLine = true;
    /**
     * True between onVisible and onInvisible; setStockCode restarts fetching only while it is set.
     */
    private boolean isShow;
    /**
     * Subscription of the polling timer. It stays null until the first rollReq during trading
     * time, and it is disposed before a new one is made or when onInvisible runs.
     */
    private Disposable rollDisposable;
    private HashMap viewCache;


    private final KLineAdapter getKLineAdapter() {
        return (KLineAdapter) kLineAdapter$delegate.getValue();
    }

    private final KChartView getKcv() {
        return (KChartView) kcv$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final ConstraintLayout getKlClPopup() {
        return (ConstraintLayout) klClPopup$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getTvKlCj() {
        return (TextView) tvKlCj$delegate.getValue(this, $$delegatedProperties[10]);
    }

    private final TextView getTvKlCjv() {
        return (TextView) tvKlCjv$delegate.getValue(this, $$delegatedProperties[11]);
    }

    private final TextView getTvKlClose() {
        return (TextView) tvKlClose$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final TextView getTvKlHigh() {
        return (TextView) tvKlHigh$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final TextView getTvKlLow() {
        return (TextView) tvKlLow$delegate.getValue(this, $$delegatedProperties[8]);
    }

    private final TextView getTvKlOpen() {
        return (TextView) tvKlOpen$delegate.getValue(this, $$delegatedProperties[9]);
    }

    private final TextView getTvKlPTime() {
        return (TextView) tvKlPTime$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getTvKlZd() {
        return (TextView) tvKlZd$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getTvKlZdf() {
        return (TextView) tvKlZdf$delegate.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * The index each getter passes must match this order: type 0, kcv 1, klClPopup 2, then the
     * text views 3 to 11 as tvKlPTime, Zd, Zdf, Close, High, Low, Open, Cj, Cjv, then kLineAdapter
     * 12 and presenter 13. Inserting a property means renumbering every getter after it.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "type", "getType()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "kcv", "getKcv()Lcom/github/tifezh/kchartlib/chart/KChartView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "klClPopup", "getKlClPopup()Landroidx/constraintlayout/widget/ConstraintLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlPTime", "getTvKlPTime()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlZd", "getTvKlZd()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlZdf", "getTvKlZdf()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlClose", "getTvKlClose()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlHigh", "getTvKlHigh()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlLow", "getTvKlLow()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlOpen", "getTvKlOpen()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlCj", "getTvKlCj()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "tvKlCjv", "getTvKlCjv()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "kLineAdapter", "getKLineAdapter()Lcom/tortenia/sytg/view/hq/chart/KLineAdapter;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HqChartKLineFragment.class), "presenter", "getPresenter()Lcom/tortenia/sytg/view/hq/chart/HqChartKLinePresenter;"))};
    /**
     * Holder for createArguments, reached as HqChartKLineFragment.Companion.
     */
    public static final FragmentArgs Companion = new FragmentArgs(null);


    /**
     * Stores the code and, if the fragment is visible, restarts fetching at once. A hidden
     * fragment picks up the new code on its next onVisible.
     */
    public final void setStockCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        setCode(code);
        if (isShow) {
            rollReq();
        }
    }


    private final HqKLinePresenter getPresenter() {
        return (HqKLinePresenter) presenter$delegate.getValue();
    }

    // Polls every 5 seconds during trading time, otherwise requests once
    private final void rollReq() {
        // The old timer is disposed first, so a second call never leaves two timers polling.
        Disposable disposable = rollDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (DateTimeUtil.instance.isTradingTime()) {
            // An initial delay of 0 makes the first tick fire at once, and RefreshTimerConsumer
            // receives every tick.
            rollDisposable = Observable.interval(0L, 5L, TimeUnit.SECONDS).subscribe(new RefreshTimerConsumer(this));
        } else {
            // Outside trading time no new timer is made, so rollDisposable stays null or holds the
            // already disposed previous timer.
            getPresenter().requestKLine();
        }

    }

    /**
     * The static accessors below expose private members to other classes; each one returns or sets
     * the field or view on the given fragment.
     */
    public static final KLineAdapter getAdapter(HqChartKLineFragment fragment) {
        return fragment.getKLineAdapter();
    }

    public static final void setLoading(HqChartKLineFragment fragment, boolean value) {
        fragment.isRefreshKLine = value;
    }

    public static final ConstraintLayout getKlClPopup(HqChartKLineFragment fragment) {
        return fragment.getKlClPopup();
    }

    public static final HqKLinePresenter getKLinePresenter(HqChartKLineFragment fragment) {
        return fragment.getPresenter();
    }

    public static final Disposable getRefreshDisposable(HqChartKLineFragment fragment) {
        return fragment.rollDisposable;
    }

    public static final TextView getTvKlCj(HqChartKLineFragment fragment) {
        return fragment.getTvKlCj();
    }

    public static final TextView getTvKlCjv(HqChartKLineFragment fragment) {
        return fragment.getTvKlCjv();
    }

    public static final TextView getTvKlClose(HqChartKLineFragment fragment) {
        return fragment.getTvKlClose();
    }

    public static final TextView getTvKlHigh(HqChartKLineFragment fragment) {
        return fragment.getTvKlHigh();
    }

    public static final TextView getTvKlLow(HqChartKLineFragment fragment) {
        return fragment.getTvKlLow();
    }

    public static final TextView getTvKlOpen(HqChartKLineFragment fragment) {
        return fragment.getTvKlOpen();
    }

    public static final TextView getTvKlPTime(HqChartKLineFragment fragment) {
        return fragment.getTvKlPTime();
    }

    public static final TextView getTvKlZd(HqChartKLineFragment fragment) {
        return fragment.getTvKlZd();
    }

    public static final TextView getTvKlZdf(HqChartKLineFragment fragment) {
        return fragment.getTvKlZdf();
    }

    public static final boolean isRefreshPending(HqChartKLineFragment fragment) {
        return fragment.isRefreshKLine;
    }


    @Override
    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    protected String getFlag() {
        return flag;
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    protected boolean isLogHelper() {
        return isLogHelper;
    }

    @Override
    public void onInvisible() {
        // Clearing isShow stops setStockCode from restarting polling while the fragment is hidden.
        super.onInvisible();
        isShow = false;
        Disposable disposable = rollDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        getPresenter().releaseCallbacks();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // isShow is set before rollReq so that a later setStockCode knows to restart fetching.
        isShow = true;
        rollReq();
    }

    @Override
    public void showKLine(RespKLineData kLineData) {
        Intrinsics.checkParameterIsNotNull(kLineData, "kLineData");
        // Converts the response rows to chart entries, passing the page size along.
        List<KLineEntity> list = KLineDataConverter.toKLineEntities(kLineData.getDatas(), getItemCount());
        // An endIndex of 0 replaces all adapter data; otherwise the new entries are prepended
        // ahead of those already shown.
        if (getEndIndex() == 0) {
            getKLineAdapter().refresh(list);
        } else {
            getKLineAdapter().add2Start(list);
        }

        // A full page, e.g. 220 entries at the default size, calls refreshComplete. A shorter one,
        // e.g. 150 entries, calls refreshEnd on the chart view.
        if (list.size() == getItemCount()) {
            getKcv().refreshComplete();
        } else {
            getKcv().refreshEnd();
        }
    }

    public void setEndIndex(int i) {
        endIndex = i;
    }

    public void setCode(String code) {
        Intrinsics.checkParameterIsNotNull(code, "<set-?>");
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public int getType() {
        // The lazily computed value is boxed, so it is unwrapped through Number.
        Lazy q1 = type$delegate;
        KProperty l1 = $$delegatedProperties[0];
        return ((Number) q1.getValue()).intValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A missing bundle or a missing CODE key leaves the code as the empty string.
        if (getCode().length() == 0) {
            Bundle arguments = getArguments();
            String string;
            if (arguments == null || (string = arguments.getString("CODE")) == null) {
                string = "";
            }
            setCode(string);
        }
        // The chart is wired here because the bound views exist only after the view is created.
        // The adapter, refresh listener and selection listener set here each hold this fragment.
        getKcv().setDateTimeFormatter(new com.github.tifezh.kchartlib.chart.formatter.DateFormatter());
        getKcv().setAdapter(getKLineAdapter());
        getKcv().setRefreshListener(new KLineViewListener(this));
        getKcv().setOnSelectedChangedListener(new KLineSelectListener(this));
    }

    public static final class FragmentArgs {
        private FragmentArgs() {
        }

        public FragmentArgs(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The keys must match what the fragment reads: CODE is read in onViewCreated, and TYPE is
         * stored next to it as an int.
         */
        public final Bundle createArguments(String code, int type) {
            Intrinsics.checkParameterIsNotNull(code, "code");
            Bundle bundle = new Bundle();
            bundle.putString("CODE", code);
            bundle.putInt("TYPE", type);
            return bundle;
        }


    }


}
