/*
 * Opens the trading screen with type 1 and a stock code. It checks that the outer pager lands on
 * page 0, whose buy/sell fragment shows its inner sell page with that stock's name, code and
 * charts. It then moves between tabs with selectTab: tabs 0 and 1 share page 0, and tab 3 is page
 * 2. Along the way it checks that the recommended-stocks title and the inner pager follow the tab.
 */
package com.tortenia.sytg.view.sm;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.view.sm.buysell.SMBuySellFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trading screen: opened on the tab and stock it is given, then moved between its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class SimulationMarketTabActivityTest {
    /**
     * Runs after the test so that nothing opened through TestBackend outlives it.
     */
    @After
    public void tearDown() {
        TestBackend.closeAll();
    }

    @Test
    public void opensOnTheSellTabWithTheStockAndSwitchesTabs() throws Exception {
        SmTests.signIn(100000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulationMarketTabActivity.class)
                .putExtra("type", 1).putExtra("STOCK_CODE_LIST", "sh600000");
        SimulationMarketTabActivity activity = TestBackend.open(SimulationMarketTabActivity.class, intent);

        ViewPager pages = activity.getViewPager();
        // The buy/sell fragment is created only after the activity opens, so the poll checks it
        // for null before asking its inner pager for page 1, the sell form.
        waitFor(() -> SimulationMarketTabActivity.peekBuySellFragment(activity) != null
                && SMBuySellFragment.peekVpBuySell(SimulationMarketTabActivity.peekBuySellFragment(activity)).getCurrentItem() == 1);
        View sellForm = SMBuySellFragment.peekSellFragment(SimulationMarketTabActivity.peekBuySellFragment(activity)).getView();
        TextView name = sellForm.findViewById(R.id.sm_buysell_tvStockName);
        // The name arrives from a quote lookup later than the code. The code field shows 600000,
        // which is the intent's sh600000 without its market prefix.
        waitFor(() -> name.getText().toString().equals("浦发银行"));
        assertEquals(0, pages.getCurrentItem());
        assertEquals("600000", ((TextView) sellForm.findViewById(R.id.sm_buysell_etStockCode)).getText().toString());
        // the charts follow the stock
        SMBuySellFragment page = SimulationMarketTabActivity.peekBuySellFragment(activity);
        assertEquals("sh600000", SMBuySellFragment.peekChartFsFragment(page).getCode());
        assertEquals(0, SMBuySellFragment.peekVpChart(page).getCurrentItem());
        // the recommended stocks belong to the buy tab only
        assertEquals(View.GONE, SimulationMarketTabActivity.peekTvTitle2(activity).getVisibility());

        activity.selectTab(3);
        assertEquals(2, pages.getCurrentItem());
        activity.selectTab(0);
        assertEquals(0, pages.getCurrentItem());
        // On tab 0 the recommended-stocks title shows again. The shared fragment also moves its
        // inner pager back to the buy form, but that happens later, so it is polled below.
        assertEquals(View.VISIBLE, SimulationMarketTabActivity.peekTvTitle2(activity).getVisibility());
        waitFor(() -> SMBuySellFragment.peekVpBuySell(SimulationMarketTabActivity.peekBuySellFragment(activity)).getCurrentItem() == 0);
    }
}
