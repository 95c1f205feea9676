/*
 * Popup for choosing one of three gender codes (1 for man, 2 for woman, 3 for secret) and passing
 * the choice to a callback given at construction. Its six label and check views are found in the
 * content view on first access and then cached. initContentView puts one click listener on each of
 * the three background rows. Each listener calls setSelect, then the callback through getListener,
 * then dismiss. A caller builds the popup, calls init, and can call setSelect to mark a current
 * value.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

/**
 * 修改性别的对话框的逻辑.
 */
public final class GenderPopupWindow extends BasePopupWindow {
    /**
     * Callback that receives the chosen code; the package's click listeners read it through
     * getListener.
     */
    private final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onGenderSelected;
    /**
     * Each lazy holder searches for its view once, on the first getValue, and returns the same
     * view on later calls.
     */
    private final kotlin.Lazy tvManDelegate;
    private final kotlin.Lazy vCheckManDelegate;
    private final kotlin.Lazy tvWomanDelegate;
    private final kotlin.Lazy vCheckWomanDelegate;
    private final kotlin.Lazy tvSecretDelegate;
    private final kotlin.Lazy vCheckSecretDelegate;

    /**
     * The listener is cast to Function1<Integer, Unit>, which the wildcard allows because any
     * callback that accepts a supertype of Integer accepts an Integer. A null context or listener
     * throws at once from the parameter checks. Creating the lazy holders does not search the
     * layout yet.
     */
    public GenderPopupWindow(Context context, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "listener");
        onGenderSelected = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) listener;
        tvManDelegate = kotlin.LazyKt.lazy(new TvManFinder(this));
        vCheckManDelegate = kotlin.LazyKt.lazy(new GenderManViewLazy(this));
        tvWomanDelegate = kotlin.LazyKt.lazy(new TvWomanFinder(this));
        vCheckWomanDelegate = kotlin.LazyKt.lazy(new GenderWomanViewLazy(this));
        tvSecretDelegate = kotlin.LazyKt.lazy(new TvSecretFinder(this));
        vCheckSecretDelegate = kotlin.LazyKt.lazy(new GenderSecretViewLazy(this));

    }

    /**
     * Static accessor so that the separate listener classes in this package can reach the private
     * callback.
     */
    public static final kotlin.jvm.functions.Function1 getListener(GenderPopupWindow popup) {
        return popup.onGenderSelected;
    }

    /**
     * Returns the cached man label, running its lookup in the content view on the first call.
     */
    private View getTvMan() {
        kotlin.Lazy tvManDelegate = this.tvManDelegate;
        return (View) tvManDelegate.getValue();
    }

    private View getVCheckMan() {
        kotlin.Lazy vCheckManDelegate = this.vCheckManDelegate;
        return (View) vCheckManDelegate.getValue();
    }

    private TextView getTvWoman() {
        kotlin.Lazy tvWomanDelegate = this.tvWomanDelegate;
        return (TextView) tvWomanDelegate.getValue();
    }

    private View getVCheckWoman() {
        kotlin.Lazy vCheckWomanDelegate = this.vCheckWomanDelegate;
        return (View) vCheckWomanDelegate.getValue();
    }

    private TextView getTvSecret() {
        kotlin.Lazy tvSecretDelegate = this.tvSecretDelegate;
        return (TextView) tvSecretDelegate.getValue();
    }

    private View getVCheckSecret() {
        kotlin.Lazy vCheckSecretDelegate = this.vCheckSecretDelegate;
        return (View) vCheckSecretDelegate.getValue();
    }

    /**
     * Selects only the label and check pair that matches gender and clears the other two pairs, so
     * gender 2 selects the woman pair and deselects the man and secret pairs. Any other value,
     * such as 0, clears all six views. Each view is checked for null after lookup, so a missing id
     * fails here with an exception that names the view.
     */
    public final void setSelect(int gender) {
        View tvMan = getTvMan();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvMan, "tvMan");
        tvMan.setSelected(gender == 1);
        View vCheckMan = getVCheckMan();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(vCheckMan, "vCheckMan");
        vCheckMan.setSelected(gender == 1);
        TextView tvWoman = getTvWoman();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvWoman, "tvWoman");
        tvWoman.setSelected(gender == 2);
        View vCheckWoman = getVCheckWoman();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(vCheckWoman, "vCheckWoman");
        vCheckWoman.setSelected(gender == 2);
        TextView tvSecret = getTvSecret();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tvSecret, "tvSecret");
        tvSecret.setSelected(gender == 3);
        View vCheckSecret = getVCheckSecret();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(vCheckSecret, "vCheckSecret");
        vCheckSecret.setSelected(gender == 3);
    }

    @Override
    protected int getLayoutId() {
        // The layout used as the popup content must hold the three background row ids and the six
        // label and check ids that this class looks up.
        return R.layout.config_userinfo_gender_popup;
    }

    @Override
    protected boolean isFullHeight() {
        return true;
    }

    @Override
    protected int getBackgroundColor() {
        // Returns a color resource id, not a color value, and leaves it to the base class to
        // resolve.
        return R.color.blackAlpha60;
    }

    @Override
    protected void initContentView(View rootView) {
        // Only the three background rows get click listeners; the labels and check views only show
        // state through setSelect. If a row id is missing from the layout, findViewById returns
        // null and setOnClickListener throws.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        View bgMan = rootView.findViewById(R.id.gender_popup_vBGMan);
        View bgWoman = rootView.findViewById(R.id.gender_popup_vBGWoman);
        View bgSecret = rootView.findViewById(R.id.gender_popup_vBGSecret);
        bgMan.setOnClickListener(new GenderManClickListener(this));
        bgWoman.setOnClickListener(new GenderWomanClickListener(this));
        bgSecret.setOnClickListener(new GenderSecretClickListener(this));

    }

    /**
     * Calls the base create and returns this, so a caller can construct and create the popup in
     * one expression.
     */
    public GenderPopupWindow init() {
        super.create();
        return this;
    }

    /**
     * Holds property references for the six lazily found views in declaration order, each with its
     * name and getter signature.
     */
    static final  kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "tvMan", "getTvMan()Landroid/view/View;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "vCheckMan", "getVCheckMan()Landroid/view/View;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "tvWoman", "getTvWoman()Landroid/widget/TextView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "vCheckWoman", "getVCheckWoman()Landroid/view/View;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "tvSecret", "getTvSecret()Landroid/widget/TextView;")), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GenderPopupWindow.class), "vCheckSecret", "getVCheckSecret()Landroid/view/View;"))};

    /**
     * Shared companion instance; the companion class has no members besides its constructors.
     */
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
