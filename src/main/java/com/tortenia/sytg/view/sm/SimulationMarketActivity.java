/*
 * Screen of the simulated market. The title-bar base class inflates its layout and uses a light
 * status bar. initViews sets the title and puts a holding-position fragment, created with argument
 * 1, into the container. Each resume starts the recommended-stocks service, and the companion's
 * start opens the screen with a scene-transition animation.
 */
package com.tortenia.sytg.view.sm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.services.RecommendStocksService;
import com.tortenia.sytg.view.base.BaseTitleBarActivity;
import com.tortenia.sytg.view.sm.hold.SMHoldPositionFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimulationMarketActivity extends BaseTitleBarActivity {

    public static final SimulationMarketActivityCompanion companion = new SimulationMarketActivityCompanion(null);

    private final int layoutResId = R.layout.simulation_market_activity;
    private final boolean statusBarLight = true;

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    protected boolean isStatusBarLightMode() {
        return statusBarLight;
    }

    @NonNull
    public final View popupLocal() {
        View comToolbar2 = getComToolbar2();

        // throw null raises a NullPointerException, so a caller gets either a non-null toolbar
        // view or an exception.
        if (comToolbar2 == null) {
            throw null;
        }

        return comToolbar2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.sm_title);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and replacing it again would discard that instance. commitNow
        // applies the transaction before initViews returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.sm_flContainer, SMHoldPositionFragment.Companion.newInstance(1))
                    .commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so the service is started again each
        // time the screen returns to the foreground.
        RecommendStocksService.Companion.start(this);
    }

    public static final class SimulationMarketActivityCompanion {
        private SimulationMarketActivityCompanion() {
        }

        public SimulationMarketActivityCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(@NonNull Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivity(
                    new Intent(activity, SimulationMarketActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle()
            );
        }
    }
}
