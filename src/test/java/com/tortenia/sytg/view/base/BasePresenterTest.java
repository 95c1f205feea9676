/*
 * Drives a BasePresenter over a recording ListPageView and checks the exact order of page requests
 * and view calls. Each load sets the reply, calls refresh or loadMore, and drains the main looper,
 * where the results reach the view. A 15-item reply moves the page on. A shorter reply leaves the
 * page where it is, so the next loadMore asks for the same page again, and refresh goes back to
 * page 1.
 */
package com.tortenia.sytg.view.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tortenia.sytg.net.ApiException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The paging rule every list screen rests on: BasePresenter with the first commit's PageLoadCallback. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    /**
     * One shared log of page requests and view calls, so that their relative order can be asserted
     * in a single list.
     */
    private final List<String> calls = new ArrayList<>();
    private Observable<List<Integer>> reply;

    private final ListPageView<Integer> view = new ListPageView<Integer>() {
        public void setLoading(boolean loading) { calls.add("loading " + loading); }
        public void setItems(Collection<? extends Integer> items) { calls.add("set " + items.size()); }
        public void appendItems(Collection<? extends Integer> items) { calls.add("append " + items.size()); }
        public void finishLoading() { calls.add("finish"); }
    };

    private final BasePresenter<Integer> presenter = new BasePresenter<Integer>(RuntimeEnvironment.getApplication(), view) {
        // Logs the page before returning the reply, which is why each "page N" entry comes ahead
        // of that load's "loading true".
        public Observable<List<Integer>> createRequest() { calls.add("page " + getPage()); return reply; }
    };

    private void load(boolean refresh, List<Integer> items) {
        // The reply is set before the call because createRequest reads the field when the request
        // is made.
        reply = Observable.just(items);
        if (refresh) presenter.refresh(); else presenter.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullPagesMoveOnAndLaterPagesAppend() {
        List<Integer> full = Collections.nCopies(15, 1);
        load(true, full);
        load(false, full);
        // A 4-item page after two full ones is appended as page 3 and does not advance, so the
        // next load asks for page 3 again.
        load(false, Collections.nCopies(4, 1));
        load(false, Collections.nCopies(4, 1));
        load(true, Collections.nCopies(3, 1));
        assertEquals(List.of("page 1", "loading true", "finish", "set 15", "page 2", "loading true", "finish", "append 15",
                "page 3", "loading true", "finish", "append 4", "page 3", "loading true", "finish", "append 4",
                "page 1", "loading true", "finish", "set 3"), calls);
        assertEquals(1, presenter.getPage());
    }

    @Test
    public void emptyReplyClearsTheFirstPageAndOtherErrorsShowAToast() {
        Context context = RuntimeEnvironment.getApplication();
        // The error code -9999999 is handled as an empty result: the first page is set to zero
        // items with loading still true, and no toast is shown.
        reply = Observable.error(new ApiException(-9999999, ""));
        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("page 1", "loading true", "finish", "set 0"), calls);
        assertEquals(0, ShadowToast.shownToastCount());

        calls.clear();
        // Any other ApiException ends loading with false, leaves the items untouched and shows its
        // message through error_other_template.
        reply = Observable.error(new ApiException(5, "boom"));
        presenter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("page 1", "loading false", "finish"), calls);
        assertEquals(context.getString(com.tortenia.sytg.R.string.error_other_template, "boom"), ShadowToast.getTextOfLatestToast());
    }
}
