/*
 * Builds the settings screen from its layout and shows the version name, which comes from a lazily
 * loaded pair. It connects the four rows to click listeners and asks the presenter for upgrade
 * info as soon as the views exist. The presenter's result reaches showUpgrade, which only stores
 * it. Static accessors let other classes of the package reach the stored result, the lazily built
 * helper and popup, and the root view.
 */
package com.tortenia.sytg.view.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.appupgrade.AppUpgradeHelper;
import com.tortenia.sytg.appupgrade.AppUpgradePopup;
import com.tortenia.sytg.net.models.RespAppUpgrade;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * Settings: the profile, changing the password, the installed version with the check for an update (checked
 * with api/gt/appupgrade when the screen opens), and logging out.
 */
public final class ConfigActivity extends BaseTitleBarActivity implements ConfigView {
    public static final Launcher launcher = new Launcher();
    private final ConfigPresenter presenter = new ConfigPresenter(this, this);
    /**
     * Built on first use. Only the pair's second element, the version text, is read here.
     */
    private final Lazy appVersion = LazyKt.lazy(new ConfigPairLoader(this));
    /**
     * Created only when getUpgradeHelper is first called, for example from onActivityResult.
     */
    private final Lazy upgradeHelper = LazyKt.lazy(new ConfigPresenterLazy(this));
    private final Lazy upgradePopup = LazyKt.lazy(new ConfigManagerLazy(this));
    /**
     * Null until showUpgrade runs, and still null if the check never reports back, so
     * getAppUpgrade can return null.
     */
    private RespAppUpgrade appUpgrade;

    public static final class Launcher {
        public final void start(Activity activity) {
            // The options bundle makes the calling activity run a scene transition into this
            // screen.
            activity.startActivity(new Intent(activity, ConfigActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.config_activity;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.config_title);
        // Unchecked cast: the lazy value is assumed to be a Pair whose second element is the
        // version String.
        String version = ((Pair<Long, String>) this.appVersion.getValue()).getSecond();
        ((TextView) findViewById(R.id.config_tvAppVersion)).setText(getString(R.string.config_app_version_template, version));
        findViewById(R.id.config_vUserInfo).setOnClickListener(new ConfigUserInfoClickListener(this));
        findViewById(R.id.config_vModifyPWD).setOnClickListener(new ConfigModifyPwdClickListener(this));
        findViewById(R.id.config_vAppVersion).setOnClickListener(new ConfigUpgradeClickListener(this));
        findViewById(R.id.config_btnExit).setOnClickListener(new ConfigExitClickListener(this));
        // Runs on every creation of the screen. The answer arrives later, through showUpgrade.
        this.presenter.checkUpgrade();
    }

    @Override
    public void showUpgrade(RespAppUpgrade upgrade) {
        this.appUpgrade = upgrade;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after the superclass has handled it. This also creates the
        // helper if it had not been used yet.
        getUpgradeHelper(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's held request callbacks once the screen is gone, so a late
        // upgrade result is not delivered to it.
        this.presenter.releaseCallbacks();
    }

    public static final RespAppUpgrade getAppUpgrade(ConfigActivity activity) {
        return activity.appUpgrade;
    }

    public static final AppUpgradeHelper getUpgradeHelper(ConfigActivity activity) {
        return (AppUpgradeHelper) activity.upgradeHelper.getValue();
    }

    public static final AppUpgradePopup getUpgradePopup(ConfigActivity activity) {
        return (AppUpgradePopup) activity.upgradePopup.getValue();
    }

    public static final View getRootView(ConfigActivity activity) {
        // Looked up again on every call rather than cached.
        return activity.findViewById(R.id.config_root);
    }
}
