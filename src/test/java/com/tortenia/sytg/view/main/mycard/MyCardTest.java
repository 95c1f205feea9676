/*
 * Tests MyCardActivity for a fresh account whose nickname and funds are set on the server first.
 * The card reads its stats and its name from two separate responses, so the test waits for both
 * before checking trade count, assets and return rate. It then opens the share popup once per
 * platform row and checks the chooser intent's title and the inner send intent's text and subject.
 */
package com.tortenia.sytg.view.main.mycard;

import static com.tortenia.sytg.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.R;
import com.tortenia.sytg.TestBackend;
import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.models.RespLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My card: the user's name and stats from the server, shared to each platform through the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {
    @Test
    public void showsStatsAndSharesCard() throws Exception {
        // Started inside the test because the string it returns is checked again in the shared
        // text.
        TestBackend.start();
        RespLogin account = TestBackend.newAccount();
        // Storing the account lets the card request this user's data.
        AccountStore.INSTANCE.saveUserInfo(RuntimeEnvironment.getApplication(), account.getUserId(), account.getToken());
        ApiRepository.INSTANCE.modifyNickName(account.getUserId(), account.getToken(), "老股民").ignoreElements().blockingAwait();
        ApiRepository.INSTANCE.initAmount(account.getUserId(), account.getToken(), 100000).ignoreElements().blockingAwait();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent, so the activity is built from that started intent.
        MyCardActivity.launcher.start(host, new View(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        MyCardActivity card = Robolectric.buildActivity(MyCardActivity.class, intent).setup().get();
        TextView trades = card.findViewById(R.id.main_my_card_tvTradeCount);
        TextView name = card.findViewById(R.id.main_my_card_tvName);
        // userstockinfo and userinfo answer separately: wait for both
        waitFor(() -> "0".contentEquals(trades.getText()) && "老股民".contentEquals(name.getText()));
        assertEquals("0", trades.getText().toString());
        // A fresh account funded with 100000 shows 0 trades, assets formatted to two decimals, and
        // a 0.00% return.
        assertEquals("100000.00", ((TextView) card.findViewById(R.id.main_my_card_tvTotalAssets)).getText().toString());
        assertEquals("0.00%", ((TextView) card.findViewById(R.id.main_my_card_tvTotalRewardsRate)).getText().toString());
        assertEquals("老股民", name.getText().toString());

        // Row i of the share popup is expected to open a chooser titled platforms[i], so the array
        // order must match the popup's row order.
        String[] platforms = {"SinaWeibo", "Wechat", "WechatMoments", "QQ"};
        for (int i = 0; i < platforms.length; i++) {
            // Each pass clicks share again, because a row click is expected to leave the popup to
            // be reopened.
            card.findViewById(R.id.main_my_card_btnShare).performClick();
            MyCardSharePopupWindow popup = MyCardActivity.getSharePopup(card);
            assertTrue(popup.isShowing());
            // Running the main looper lets the popup's RecyclerView lay out its rows before
            // getChildAt reads them.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rv = popup.getContentView().findViewById(R.id.share_popup_rv);
            rv.getChildAt(i).performClick();
            Intent chooser = shadowOf(card).getNextStartedActivity();
            assertEquals(platforms[i], chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the actual send intent in EXTRA_INTENT, and the text and subject
            // are read from that inner intent.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // The text must contain both rates and the string that TestBackend.start() returns.
            assertTrue(text, text.contains("总收益率 0.00%，胜率 0.00%") && text.contains(TestBackend.start()));
            // The subject is checked only for rows after the first, SinaWeibo.
            if (i > 0) assertEquals("老股民的模拟炒股名片", send.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }
}
