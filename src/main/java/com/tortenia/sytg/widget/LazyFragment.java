/*
 * Base fragment that turns lifecycle callbacks and user-visible hints into onFirstVisible,
 * onVisible, onInvisible and onVisibleDelay hooks for subclasses, which supply the layout, a log
 * tag and a logging switch. onResume and a true hint both lead to handleVisible, while onPause and
 * a false hint lead to handleInvisible. The currentlyVisible flag keeps repeated signals from
 * firing a hook twice. handleVisible pushes an item into a PublishSubject that onCreate subscribes
 * to with a delay, so onVisibleDelay runs on the main thread shortly after onVisible. When
 * isSkipLazy is true, hints are ignored and onResume and onPause call the hooks directly.
 */
package com.tortenia.sytg.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class LazyFragment extends RxFragment {
    public static final Statics companion = new Statics(null);
    private boolean currentlyVisible;
    private Disposable delayDisposable;
    private final long delayVisibleTime;
    private final PublishSubject<Integer> delaySubject;
    private boolean hasLoaded;
    private boolean isFirstResume;
    private boolean skipLazy;
    private HashMap viewCache;

    protected abstract String getFlag();

    protected abstract int getLayoutResId();

    protected boolean isSkipLazy() {
        return this.skipLazy;
    }

    protected abstract boolean isLogHelper();

    protected long getDelayVisibleTime() {
        return this.delayVisibleTime;
    }

    public LazyFragment() {
        this.isFirstResume = true;
        // Default gap in milliseconds between onVisible and onVisibleDelay. Subclasses can
        // override getDelayVisibleTime, but onCreate reads it only once, when it subscribes.
        this.delayVisibleTime = 230;
        // A PublishSubject replays nothing, so an item pushed before onCreate subscribes is never
        // delivered to onVisibleDelay.
        PublishSubject<Integer> subject = PublishSubject.create();
        this.delaySubject = subject;
    }

    private final void logLifecycle(String phase, boolean logOnDebugBuild) {
        // Builds a tag such as "[Home][onResume]" from getFlag and the phase name.
        Object[] args = new Object[] { getFlag(), phase };
        String format = String.format("[%s][%s]", Arrays.copyOf(args, args.length));
        // Phases logged with true print only when isLogHelper is true; phases logged with false
        // always print.
        if (!logOnDebugBuild || isLogHelper()) {
            Log.i("LazyFragment", format);
        }
    }

    protected LayoutInflater wrapInflater(LayoutInflater inflater) {
        return inflater;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        logLifecycle("onActivityCreate", true);
        super.onActivityCreated(savedInstanceState);
        // Marks the fragment as hidden, so the next handleVisible call runs onVisible again.
        this.currentlyVisible = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logLifecycle("onCreateView", true);
        // The view is not attached to the container here; wrapInflater lets a subclass substitute
        // the inflater first.
        return wrapInflater(inflater).inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // visibility events are re-emitted on the main thread after the delay, until the fragment is destroyed
        this.delayDisposable = this.delaySubject.delay(getDelayVisibleTime(), TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).doOnNext(new VisibleDelayConsumer(this)).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here as well as through the bindUntilEvent(DESTROY) binding; the field stays
        // null if onCreate never ran.
        Disposable disposable = this.delayDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onResume() {
        logLifecycle("onResume", true);
        super.onResume();
        // In skip mode onVisibleDelay runs at once, without the delay, and onFirstVisible is never
        // called.
        if (isSkipLazy()) {
            onVisible();
            onVisibleDelay();
        } else if (this.isFirstResume) {
            this.isFirstResume = false;
        } else {
            handleVisible();
        }
    }

    @Override
    public void onPause() {
        logLifecycle("onPause", true);
        super.onPause();
        if (isSkipLazy()) {
            onInvisible();
        } else {
            handleInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Object[] args = new Object[] { Boolean.valueOf(isVisibleToUser) };
        String format = String.format("setUserVisibleHint:%s", Arrays.copyOf(args, args.length));
        logLifecycle(format, true);
        super.setUserVisibleHint(isVisibleToUser);
        if (!isSkipLazy()) {
            if (isVisibleToUser) {
                if (this.isFirstResume) {
                    this.isFirstResume = false;
                } else {
                    handleVisible();
                }
            } else {
                handleInvisible();
            }
        }
    }

    private final void handleVisible() {
        // Acts only when the fragment is not already shown and its hint says it is visible, so a
        // resume on a page whose hint is false does nothing.
        if (!this.currentlyVisible && getUserVisibleHint()) {
            if (!this.hasLoaded) {
                // hasLoaded is never reset in this class, so onFirstVisible runs once per
                // instance, before the first onVisible.
                onFirstVisible();
                this.hasLoaded = true;
            }
            onVisible();
            // Schedules onVisibleDelay. Only the arrival of the item matters; the consumer ignores
            // the value 0.
            this.delaySubject.onNext(Integer.valueOf(0));
            this.currentlyVisible = true;
        }
    }

    private final void handleInvisible() {
        // Only a fragment marked visible fires onInvisible, so a pause followed by a false hint
        // calls it once.
        if (this.currentlyVisible) {
            this.currentlyVisible = false;
            onInvisible();
        }
    }

    public void onVisible() {
        logLifecycle("onVisible", false);
    }

    public void onFirstVisible() {
        logLifecycle("onFirstVisible", false);
    }

    public void onInvisible() {
        logLifecycle("onInvisible", false);
    }

    public void onVisibleDelay() {
        logLifecycle("onVisibleDelay", false);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Statics {
        private Statics() {
        }

        public /* synthetic */ Statics(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
