/*
 * Drives an order form for buying or selling in simulated trading. User input and account data
 * flow through RxJava BehaviorSubjects: the price and volume inputs, the stock code, the usable
 * cash and the holdings each keep their latest value. In onViewCreated these are combined with
 * combineLatest, on one set for the buy side and another for the sell side, and the helper objects
 * recompute the form from them. TradePresenter fetches the account, the stock info and the quote,
 * and answers through the TradeView callbacks. A new stock enters the form through
 * StockModel.loadStock, which resets the price and name and then asks for fresh data. setSellMode
 * and setTitleEditable take effect only when called before the view is created.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.db.model.StockInfo;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.HoldStockInfo;
import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespHoldInfo;
import com.tortenia.sytg.text.TextViewExtKt;
import com.tortenia.sytg.view.sm.SimulationMarketTabViewModel;
import com.tortenia.sytg.widget.LazyFragment;
import com.tortenia.sytg.widget.utils.v7.VH;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The order form of one side (buy unless in sell mode): stock code with completion from the local stock table,
 * name, price with up/down and the day's limits, volume with the position shortcuts (full, half, third), the
 * maximum volume (from the usable cash on the buy side, the usable shares on the sell side) and the five best
 * prices on each side. Submit checks the form, asks for confirmation and sends the order.
 */
public final class SMBuySellSubFragment extends LazyFragment implements TradeView {
    /**
     * Each Lazy builds its object on the first getValue, so the presenter, popups and adapter are
     * not created until the view or a callback first needs them.
     */
    private final Lazy presenter = LazyKt.lazy(new TradePresenterFactory(this));
    private final Lazy confirmPopup = LazyKt.lazy(new HintPopupFactory(this));
    private final Lazy resultPopup = LazyKt.lazy(new ConfirmDialogLazy(this));
    private final Lazy popupAnchor = LazyKt.lazy(new BuySellSubActivityViewGetter(this));
    private final Lazy defaultText = LazyKt.lazy(new DefaultTextProvider(this));
    private final Lazy viewModel = LazyKt.lazy(new TabViewModelProvider(this));
    private final Lazy b5s5Adapter = LazyKt.lazy(new AdapterFactory(this));
    private final StockModel stockModel = new StockModel();
    private final TextInput filterInput = new TextInput();
    private final TextInput keywordInput = new TextInput();
    private final ArrayList<QuoteItem> items = new ArrayList<>();
    /**
     * Defaults to true, so the form is the sell side unless setSellMode(false) runs before
     * onViewCreated, which picks the buy or sell wiring once.
     */
    private boolean sellMode = true;
    private boolean titleEditable = true;
    private boolean showLimitToast = true;
    /**
     * Written and read through the static accessors below by the helper objects that react to the
     * combined streams.
     */
    private int holdVolume;
    private int maxBuyVolume;
    private Function1<? super String, Unit> onStockSelectedListener;
    private AutoCompleteTextView etStockCode;
    private EditText etPrice;
    private EditText etVolume;
    private Button btnSubmit;
    private TextView tvStockName;
    private TextView tvLimitUp;
    private TextView tvLimitDown;

    public SMBuySellSubFragment() {
        // The views do not exist yet, so showQuote only fills items with ten empty levels and then
        // returns at its etPrice null check. The list therefore already has its rows when the
        // adapter is first attached.
        showQuote(new RealQuote());
    }

    @Override
    protected String getFlag() {
        return "SMBuySellSubFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.simulation_market_buy_sell_sub_fragment;
    }

    @Override
    protected boolean isLogHelper() {
        return false;
    }

    public final void setSellMode(boolean sellMode) {
        this.sellMode = sellMode;
    }

    /**
     * false: the stock code can only be chosen from outside (holdings, recommendations), not typed.
     */
    public final void setTitleEditable(boolean titleEditable) {
        this.titleEditable = titleEditable;
    }

    /**
     * Told the code of each stock the form loads.
     */
    public final void setOnStockSelectedListener(Function1<? super String, Unit> listener) {
        this.onStockSelectedListener = listener;
    }

    public final boolean isBuy() {
        return !sellMode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etStockCode = view.findViewById(R.id.sm_buysell_etStockCode);
        etPrice = view.findViewById(R.id.sm_buysell_etPrice);
        etVolume = view.findViewById(R.id.sm_buysell_etVolume);
        btnSubmit = view.findViewById(R.id.sm_buysell_btnSubmit);
        tvStockName = view.findViewById(R.id.sm_buysell_tvStockName);
        tvLimitUp = view.findViewById(R.id.sm_buysell_tvLimitUp);
        tvLimitDown = view.findViewById(R.id.sm_buysell_tvLimitDown);
        // Applied only here, so setTitleEditable must be called before the view is created to have
        // any effect.
        etStockCode.setEnabled(titleEditable);
        etStockCode.setAdapter(new StockAutoCompleteAdapter(requireContext()));
        etStockCode.addTextChangedListener(new StockCodeTextWatcher(this));
        // Limits the price input to two decimal places as it is typed.
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        etPrice.addTextChangedListener(new FilterTextWatcher(this));
        etVolume.addTextChangedListener(new KeywordTextWatcher(this));
        view.findViewById(R.id.sm_buysell_tvPriceDown).setOnClickListener(new PriceDecreaseClickListener(this));
        view.findViewById(R.id.sm_buysell_tvPriceUp).setOnClickListener(new VolumeIncreaseClickListener(this));
        tvLimitUp.setOnClickListener(new FillPriceClickListener(this, tvLimitUp));
        tvLimitDown.setOnClickListener(new FillPriceClickListener(this, tvLimitDown));
        RecyclerView rvB5S5 = view.findViewById(R.id.sm_buysell_rvB5S5);
        rvB5S5.setLayoutManager(new LinearLayoutManager(getContext()));
        rvB5S5.setAdapter((B5S5RvAdapter) b5s5Adapter.getValue());
        RadioGroup rgSpace = view.findViewById(R.id.sm_buysell_rgSpace);
        btnSubmit.setOnClickListener(new SubmitOrderClickListener(this));
        // Both inputs start as "" in their BehaviorSubjects, so each combineLatest below fires
        // once right away, before the user types anything.
        Observable<String> price = filterInput.subject;
        Observable<String> volume = keywordInput.subject;
        if (isBuy()) {
            btnSubmit.setBackgroundResource(R.color.textColorRed);
            rgSpace.setOnCheckedChangeListener(new BuySpaceRadioListener(this));
            // Recomputes the buy side whenever the price, the volume or the usable cash changes.
            // With the defaults the calculator first sees "", "" and 0.
            Observable.combineLatest(price, volume, stockModel.usableAmount, new BuyAmountCalculator<String, String, Float, Object>(this))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe();
        } else {
            btnSubmit.setBackgroundResource(R.color.sm_sell_button);
            rgSpace.setOnCheckedChangeListener(new SellSpaceRadioListener(this));
            Observable.combineLatest(price, volume, new SellAmountCalculator<String, String, Object>(this))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe();
            // On the sell side the held volume depends on both the chosen code and the holdings
            // list, so the helper runs again when either changes.
            Observable.combineLatest(stockModel.stockCode, stockModel.holdStocks, new HoldVolumeUpdater<String, List<HoldStockInfo>, Object>(this))
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe();
        }
    }

    @Override
    public void onVisibleDelay() {
        super.onVisibleDelay();
        refresh();
    }

    /**
     * Shown by a chosen recommendation: takes over the stock of the screen.
     */
    public final void handleVisible() {
        onStockChanged();
    }

    /**
     * Takes over the stock the screen's view model holds, when it is another one.
     */
    public final void onStockChanged() {
        // The view model is shared with the screen. It may hold null or an empty code before any
        // stock is chosen.
        String code = ((SimulationMarketTabViewModel) viewModel.getValue()).stockCode().getValue();
        // Skips the change when the code matches the current one, so the same stock is not
        // reloaded. Also skips it before onViewCreated, when etStockCode is still null.
        if (code != null && code.length() > 0 && !code.equals(getStockCode()) && etStockCode != null) {
            // setText fires the text watchers added in onViewCreated, as typing would.
            etStockCode.setText(code);
        }
    }

    /**
     * Takes over the screen's stock, reloads the account (cash, holdings) and the quote of the stock.
     */
    public final void refresh() {
        onStockChanged();
        // The account is always reloaded. The quote is requested only once a code is set, since
        // the code starts as "".
        presenterOf(this).loadHoldInfo();
        if (getStockCode().length() > 0) {
            presenterOf(this).loadQuote();
        }
    }

    @Override
    public float getPrice() {
        // Empty or unparsable text gives 0. For example "12.5" gives 12.5, while "" and "." give
        // 0.
        Float price = StringsKt.toFloatOrNull(etPrice.getText().toString());
        return price != null ? price : 0F;
    }

    @Override
    public String getStockCode() {
        // Starts as "" from the BehaviorSubject default and then holds the last code passed to
        // loadStock.
        return stockModel.stockCode.getValue();
    }

    @Override
    public int getVolume() {
        Integer volume = StringsKt.toIntOrNull(etVolume.getText().toString());
        return volume != null ? volume : 0;
    }

    /**
     * The order went through: its result is shown.
     */
    @Override
    public void hideLoading() {
        TradeResultPopup popup = (TradeResultPopup) resultPopup.getValue();
        // Shows a successful result built from the name and volume texts currently on screen, then
        // anchors the popup below the activity's view.
        popup.showResult(isBuy(), true, tvStockName.getText().toString(), etVolume.getText().toString());
        popup.showAsDropDown(getPopupAnchor(this));
    }

    @Override
    public void showHoldInfo(RespHoldInfo holdInfo) {
        stockModel.usableAmount.onNext(holdInfo.getUsableAssets());
        // A null stock list becomes an empty list, so the sell-side combineLatest always receives
        // a list.
        stockModel.holdStocks.onNext(holdInfo.getStocks() != null ? holdInfo.getStocks() : new ArrayList<>());
    }

    /**
     * An empty quote (no stock, or the request failed) shows the default texts.
     */
    @Override
    public void showQuote(RealQuote quote) {
        // The list is refilled in place and keeps its order: sell 5 down to sell 1, then buy 1 to
        // buy 5, ten rows in all.
        items.clear();
        items.add(new QuoteItem(R.string.sm_buysell_sell5, quote.getSell5(), quote.getSell5Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_sell4, quote.getSell4(), quote.getSell4Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_sell3, quote.getSell3(), quote.getSell3Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_sell2, quote.getSell2(), quote.getSell2Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_sell1, quote.getSell1(), quote.getSell1Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_buy1, quote.getBuy1(), quote.getBuy1Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_buy2, quote.getBuy2(), quote.getBuy2Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_buy3, quote.getBuy3(), quote.getBuy3Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_buy4, quote.getBuy4(), quote.getBuy4Vol()));
        items.add(new QuoteItem(R.string.sm_buysell_buy5, quote.getBuy5(), quote.getBuy5Vol()));
        // Called from the constructor before the views exist. Only the list is filled in that
        // case.
        if (etPrice == null) {
            return;
        }
        ((B5S5RvAdapter) b5s5Adapter.getValue()).setLast(quote.getLast());
        TextViewExtKt.setAmount(tvLimitUp, quote.getLimitUp(), 0, true, false);
        TextViewExtKt.setAmount(tvLimitDown, quote.getLimitDown(), 0, true, false);
        // An empty name is ignored, so a failed or empty quote does not erase the name already set
        // by showStockInfo.
        if (quote.getName().length() > 0) {
            tvStockName.setText(quote.getName());
        }
        // The close price fills the input only when it is empty and the close is above 0. A price
        // the user typed is kept, while loadStock clears the input so that a new stock gets its
        // close. With no close, for example 0, the field stays empty.
        if (etPrice.getText().length() == 0 && quote.getClose() > 0F) {
            etPrice.setText(StockFormatKt.formatScale2(quote.getClose()));
        }
    }

    @Override
    public void showStockInfo(StockInfo stockInfo) {
        tvStockName.setText(stockInfo.getName());
    }

    /**
     * Static accessors give the listener and factory objects created with this fragment access to
     * its private fields. They read the view fields, which stay null until onViewCreated.
     */
    public static final AutoCompleteTextView getEtStockCode(SMBuySellSubFragment fragment) {
        return fragment.etStockCode;
    }

    public static final EditText getEtPrice(SMBuySellSubFragment fragment) {
        return fragment.etPrice;
    }

    public static final EditText priceInputOf(SMBuySellSubFragment fragment) {
        return fragment.etPrice;
    }

    public static final EditText getEtVolume(SMBuySellSubFragment fragment) {
        return fragment.etVolume;
    }

    public static final Button getBtnSubmit(SMBuySellSubFragment fragment) {
        return fragment.btnSubmit;
    }

    public static final TextView getTvStockName(SMBuySellSubFragment fragment) {
        return fragment.tvStockName;
    }

    public static final TradeHintPopup getConfirmPopup(SMBuySellSubFragment fragment) {
        return (TradeHintPopup) fragment.confirmPopup.getValue();
    }

    public static final View getPopupAnchor(SMBuySellSubFragment fragment) {
        return (View) fragment.popupAnchor.getValue();
    }

    public static final TextInput getFilterInput(SMBuySellSubFragment fragment) {
        return fragment.filterInput;
    }

    public static final TextInput getKeywordInput(SMBuySellSubFragment fragment) {
        return fragment.keywordInput;
    }

    public static final StockModel getStockModel(SMBuySellSubFragment fragment) {
        return fragment.stockModel;
    }

    public static final int getHoldVolume(SMBuySellSubFragment fragment) {
        return fragment.holdVolume;
    }

    public static final void setHoldVolume(SMBuySellSubFragment fragment, int holdVolume) {
        fragment.holdVolume = holdVolume;
    }

    public static final int getMaxBuyVolume(SMBuySellSubFragment fragment) {
        return fragment.maxBuyVolume;
    }

    public static final void setMaxBuyVolume(SMBuySellSubFragment fragment, int maxBuyVolume) {
        fragment.maxBuyVolume = maxBuyVolume;
    }

    public static final boolean getShowLimitToast(SMBuySellSubFragment fragment) {
        return fragment.showLimitToast;
    }

    public static final void setShowLimitToast(SMBuySellSubFragment fragment, boolean showLimitToast) {
        fragment.showLimitToast = showLimitToast;
    }

    /**
     * Moves the price by delta, not below 0.
     */
    public static final void adjustPrice(SMBuySellSubFragment fragment, float delta) {
        // Adds delta to the parsed price and clamps the result at 0. For example, a price of 0.05
        // with a delta of -0.1 gives max(0, -0.05) = 0.
        fragment.etPrice.setText(StockFormatKt.formatScale2(Math.max(0F, fragment.getPrice() + delta)));
    }

    public static final void fillVolume(SMBuySellSubFragment fragment, int volume) {
        fragment.etVolume.setText(String.valueOf(volume));
    }

    public static final String defaultTextOf(SMBuySellSubFragment fragment) {
        return (String) fragment.defaultText.getValue();
    }

    public static final List<QuoteItem> itemsOf(SMBuySellSubFragment fragment) {
        return fragment.items;
    }

    public static final TradePresenter presenterOf(SMBuySellSubFragment fragment) {
        return (TradePresenter) fragment.presenter.getValue();
    }

    /**
     * The text of an input as it changes.
     */
    public static final class TextInput {
        /**
         * Starts with "", so combineLatest has a value for this input before any typing.
         */
        final BehaviorSubject<String> subject = BehaviorSubject.createDefault("");

        public final void update(String text) {
            subject.onNext(text);
        }
    }

    /**
     * The stock of the form and the account values its limits come from.
     */
    public final class StockModel {
        /**
         * The three subjects hold the latest code, usable cash and holdings. The cash starts at 0
         * and the holdings as an empty list until showHoldInfo delivers real values.
         */
        final BehaviorSubject<String> stockCode = BehaviorSubject.createDefault("");
        final BehaviorSubject<Float> usableAmount = BehaviorSubject.createDefault(0F);
        final BehaviorSubject<List<HoldStockInfo>> holdStocks = BehaviorSubject.createDefault(new ArrayList<>());

        /**
         * A new stock: its name from the local table, its quote, and the price of the quote.
         */
        public final void loadStock(String code) {
            // The new code is pushed first, so anything that calls getStockCode during the loads
            // below already sees it.
            stockCode.onNext(code);
            // Clearing the price lets the coming showQuote fill in the new stock's close. The name
            // shows the default text until showStockInfo or showQuote replaces it.
            etPrice.setText("");
            tvStockName.setText(R.string.default_text);
            presenterOf(SMBuySellSubFragment.this).loadStockInfo(code);
            presenterOf(SMBuySellSubFragment.this).loadQuote();
            // The listener is optional and receives the code of every stock loaded here.
            if (onStockSelectedListener != null) {
                onStockSelectedListener.invoke(code);
            }
        }

        public final void refreshUsableAmount() {
            // Both refresh methods reload the whole account through loadHoldInfo, which updates
            // the usable cash and the holdings together.
            presenterOf(SMBuySellSubFragment.this).loadHoldInfo();
        }

        public final void refreshHoldStock() {
            presenterOf(SMBuySellSubFragment.this).loadHoldInfo();
        }
    }

    /**
     * A price level of the quote: sell 5 .. sell 1, buy 1 .. buy 5.
     */
    public static final class QuoteItem {
        /**
         * label is a string resource id for the level's caption. A price of 0 means the level is
         * empty.
         */
        private final int label;
        private final float price;
        private final int volume;

        QuoteItem(int label, float price, int volume) {
            this.label = label;
            this.price = price;
            this.volume = volume;
        }

        public final float getPrice() {
            return price;
        }
    }

    /**
     * The five best prices on each side; a tap puts the level's price into the price input.
     */
    public static final class B5S5RvAdapter extends RecyclerView.Adapter<VH> {
        /**
         * Keeps the list it was given and reads it on every bind. Changes made to that list show
         * after the next notify.
         */
        private final List<QuoteItem> items;
        private final EditText priceInput;
        private float last;

        public B5S5RvAdapter(List<QuoteItem> items, EditText priceInput) {
            this.items = items;
            this.priceInput = priceInput;
        }

        public final EditText getPriceInput() {
            return priceInput;
        }

        final void setLast(float last) {
            this.last = last;
            notifyDataSetChanged();
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.simulation_market_buy_sell_b5s5_item, parent, false));
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            QuoteItem item = items.get(position);
            holder.setText(R.id.sm_buysell_b5s5_tvLevel, item.label);
            TextView tvPrice = (TextView) holder.getView(R.id.sm_buysell_b5s5_tvPrice);
            // An empty level, with a price of exactly 0, shows the default text in black instead
            // of a coloured price.
            if (item.price == 0F) {
                tvPrice.setTextColor(ContextCompat.getColor(tvPrice.getContext(), R.color.textColorBlack));
                tvPrice.setText(R.string.default_text);
            } else {
                TextViewExtKt.setAmountDiff(tvPrice, item.price, last, true, false);
            }
            TextViewExtKt.setVolumeToHand((TextView) holder.getView(R.id.sm_buysell_b5s5_tvVolume), item.volume);
            // The listener is replaced on each bind, so a recycled row always acts on the item it
            // currently shows.
            holder.itemView.setOnClickListener(new AmountFillClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
