/*
 * Shows the user's card (name, label, avatar and trading stats) and keeps the strings that sharing
 * needs. initViews starts both loads at once, and their replies can arrive in either order through
 * onUserInfo and onUserStockInfo. Each reply fills its own views and its own share field. The
 * share listener and popup read that state through the static accessors, and the popup is only
 * built on first access. Destroying the activity releases the presenter's callbacks.
 */
package com.tortenia.sytg.view.main.mycard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.tortenia.sytg.GlideRequest;
import com.tortenia.sytg.R;
import com.tortenia.sytg.avatar.AvatarKt;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.api.StockFormatKt;
import com.tortenia.sytg.net.models.RespUserInfo;
import com.tortenia.sytg.net.models.RespUserStockInfo;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's card: avatar, nickname, label and trading stats (api/gt/userinfo, api/gt/userstockinfo), shared
 * through MyCardSharePopupWindow.
 */
public final class MyCardActivity extends BaseTitleBarActivity implements MyCardCallback {
    public static final Launcher launcher = new Launcher();
    private final MyCardPresenter presenter = new MyCardPresenter(this, this);
    private final Lazy avatarRequest = LazyKt.lazy(new LazyGlideRequest(this));
    private final Lazy sharePopup = LazyKt.lazy(new LazySharePopup(this));
    private String shareTitle = "";
    private String shareContent = "";
    private String avatarUrl = "";

    public static final class Launcher {
        public final void start(Activity activity, View avatarView) {
            Intent intent = new Intent(activity, MyCardActivity.class);
            // The avatar is a shared element. The card's avatar view must carry the same
            // transition name, t_share_avatar, for the animation to run from the caller's view.
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    new Pair<View, String>(avatarView, activity.getString(R.string.t_share_avatar))).toBundle());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.main_my_card_activity;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.mycard_title);
        // The share button works before any reply arrives; until then the title, content and
        // avatar URL are empty strings.
        findViewById(R.id.main_my_card_btnShare).setOnClickListener(new MyCardShareClickListener(this));
        this.presenter.loadUserInfo();
        this.presenter.loadUserStockInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.releaseCallbacks();
    }

    @Override
    public void onUserInfo(RespUserInfo user) {
        // An empty nickname falls back to the numeric id: nickname "" with id 1024 shows "1024".
        // The share title uses the same name.
        String name = user.getNickName().length() == 0 ? String.valueOf(user.getUserID()) : user.getNickName();
        ((TextView) findViewById(R.id.main_my_card_tvName)).setText(name);
        ((TextView) findViewById(R.id.main_my_card_tvLabel)).setText(user.getUserLabel());
        this.shareTitle = getString(R.string.mycard_share_title, name);
        // With no icon URL, the avatar view is not loaded and avatarUrl stays empty.
        if (user.getIconSmallUrl().length() > 0) {
            this.avatarUrl = StockFormatKt.toUrl(user.getIconSmallUrl());
            AvatarKt.loadFixAvatarUrl((GlideRequest<Drawable>) this.avatarRequest.getValue(), user.getIconSmallUrl())
                    .into((ImageView) findViewById(R.id.main_my_card_civAvatar));
        }
    }

    @Override
    public void onUserStockInfo(RespUserStockInfo info) {
        // Each rate is formatted once, so the card and the share text show the same strings.
        String rewardsRate = percent(info.getTotalRewardsRate());
        String winRate = percent(info.getWinRate());
        ((TextView) findViewById(R.id.main_my_card_tvTotalAssets)).setText(StockFormatKt.formatScale2(info.getTotalAssets()));
        ((TextView) findViewById(R.id.main_my_card_tvTotalRewardsRate)).setText(rewardsRate);
        ((TextView) findViewById(R.id.main_my_card_tvWinRate)).setText(winRate);
        ((TextView) findViewById(R.id.main_my_card_tvTradeCount)).setText(String.valueOf(info.getTradeCount()));
        ((TextView) findViewById(R.id.main_my_card_tvHoldCount)).setText(String.valueOf(info.getHoldCount()));
        this.shareContent = getString(R.string.mycard_share_content, rewardsRate, winRate);
    }

    private String percent(float fraction) {
        // Scales a fraction to a percent before formatting: 0.1234 becomes 12.34, which goes
        // through formatScale2 and then into percent_template.
        return getString(R.string.percent_template, StockFormatKt.formatScale2(fraction * 100));
    }

    /**
     * getValue() builds the popup on the first call and returns that same instance afterwards.
     */
    public static final MyCardSharePopupWindow getSharePopup(MyCardActivity activity) {
        return (MyCardSharePopupWindow) activity.sharePopup.getValue();
    }

    public static final String getShareTitle(MyCardActivity activity) {
        return activity.shareTitle;
    }

    public static final String getShareContent(MyCardActivity activity) {
        return activity.shareContent;
    }

    /** The link shared with the card: the app's server. */
    public static final String getShareUrl(MyCardActivity activity) {
        return ApiRepository.INSTANCE.getToken();
    }

    public static final String getAvatarUrl(MyCardActivity activity) {
        return activity.avatarUrl;
    }

    public static final View getShareAnchor(MyCardActivity activity) {
        return activity.findViewById(R.id.main_my_card_root);
    }
}
