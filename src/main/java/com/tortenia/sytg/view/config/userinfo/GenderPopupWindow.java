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
     * Receives the chosen gender code: 1 man, 2 woman, 3 secret.
     */
    private final d.f.a.l<Integer, d.x> onGenderSelected;
    private final d.g_2 tvManDelegate;
    private final d.g_2 vCheckManDelegate;
    private final d.g_2 tvWomanDelegate;
    private final d.g_2 vCheckWomanDelegate;
    private final d.g_2 tvSecretDelegate;
    private final d.g_2 vCheckSecretDelegate;

    /**
     * Each view is found through its finder class, which looks the id up in the popup's content
     * view.
     */
    public GenderPopupWindow(Context context, d.f.a.l<? super Integer, d.x> listener) {
        super(context);
        d.f.b.j.b(context, "context");
        d.f.b.j.b(listener, "listener");
        onGenderSelected = (d.f.a.l<Integer, d.x>) listener;
        tvManDelegate = d.i_2.a(new TvManFinder(this));
        vCheckManDelegate = d.i_2.a(new GenderManViewLazy(this));
        tvWomanDelegate = d.i_2.a(new TvWomanFinder(this));
        vCheckWomanDelegate = d.i_2.a(new GenderWomanViewLazy(this));
        tvSecretDelegate = d.i_2.a(new TvSecretFinder(this));
        vCheckSecretDelegate = d.i_2.a(new GenderSecretViewLazy(this));

    }

    /**
     * Static access so the click listener classes in this package can reach the private callback.
     */
    public static final d.f.a.l getListener(GenderPopupWindow popup) {
        return popup.onGenderSelected;
    }

    private View getTvMan() {
        d.g_2 tvManDelegate = this.tvManDelegate;
        d.k.l property = properties[0];
        return (View) tvManDelegate.getValue();
    }

    private View getVCheckMan() {
        d.g_2 vCheckManDelegate = this.vCheckManDelegate;
        d.k.l property = properties[1];
        return (View) vCheckManDelegate.getValue();
    }

    private TextView getTvWoman() {
        d.g_2 tvWomanDelegate = this.tvWomanDelegate;
        d.k.l property = properties[2];
        return (TextView) tvWomanDelegate.getValue();
    }

    private View getVCheckWoman() {
        d.g_2 vCheckWomanDelegate = this.vCheckWomanDelegate;
        d.k.l property = properties[3];
        return (View) vCheckWomanDelegate.getValue();
    }

    private TextView getTvSecret() {
        d.g_2 tvSecretDelegate = this.tvSecretDelegate;
        d.k.l property = properties[4];
        return (TextView) tvSecretDelegate.getValue();
    }

    private View getVCheckSecret() {
        d.g_2 vCheckSecretDelegate = this.vCheckSecretDelegate;
        d.k.l property = properties[5];
        return (View) vCheckSecretDelegate.getValue();
    }

    /**
     * Gender codes: 1 man, 2 woman, 3 secret. The text and check views of the matching row are
     * marked selected and all others cleared. Any other code, such as 0, clears all six.
     */
    public final void setSelect(int gender) {
        View tvMan = getTvMan();
        d.f.b.j.a(tvMan, "tvMan");
        tvMan.setSelected(gender == 1);
        View vCheckMan = getVCheckMan();
        d.f.b.j.a(vCheckMan, "vCheckMan");
        vCheckMan.setSelected(gender == 1);
        TextView tvWoman = getTvWoman();
        d.f.b.j.a(tvWoman, "tvWoman");
        tvWoman.setSelected(gender == 2);
        View vCheckWoman = getVCheckWoman();
        d.f.b.j.a(vCheckWoman, "vCheckWoman");
        vCheckWoman.setSelected(gender == 2);
        TextView tvSecret = getTvSecret();
        d.f.b.j.a(tvSecret, "tvSecret");
        tvSecret.setSelected(gender == 3);
        View vCheckSecret = getVCheckSecret();
        d.f.b.j.a(vCheckSecret, "vCheckSecret");
        vCheckSecret.setSelected(gender == 3);
    }

    /**
     * This layout must hold every id used by the finders and by initViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.config_userinfo_gender_popup;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getBackgroundColorResId() {
        return R.color.blackAlpha60;
    }

    /**
     * Clicks go to the row background views, not the text views. Each listener sends its own
     * gender code.
     */
    @Override
    protected void initViews(View rootView) {
        d.f.b.j.b(rootView, "rootView");
        View bgMan = rootView.findViewById(R.id.gender_popup_vBGMan);
        View bgWoman = rootView.findViewById(R.id.gender_popup_vBGWoman);
        View bgSecret = rootView.findViewById(R.id.gender_popup_vBGSecret);
        bgMan.setOnClickListener(new GenderManClickListener(this));
        bgWoman.setOnClickListener(new GenderWomanClickListener(this));
        bgSecret.setOnClickListener(new GenderSecretClickListener(this));

    }

    /**
     * Overridden only to return this, so setup can be chained onto construction.
     */
    public GenderPopupWindow init() {
        super.init();
        return this;
    }

    static final  d.k.l[] properties = {d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "tvMan", "getTvMan()Landroid/view/View;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "vCheckMan", "getVCheckMan()Landroid/view/View;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "tvWoman", "getTvWoman()Landroid/widget/TextView;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "vCheckWoman", "getVCheckWoman()Landroid/view/View;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "tvSecret", "getTvSecret()Landroid/widget/TextView;")), d.f.b.x.a(new d.f.b.s(d.f.b.x.a(GenderPopupWindow.class), "vCheckSecret", "getVCheckSecret()Landroid/view/View;"))};

    public static final Companion Companion = new Companion((d.f.b.g_2)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(d.f.b.g_2 constructorMarker) {
            this();
        }
    }
}
