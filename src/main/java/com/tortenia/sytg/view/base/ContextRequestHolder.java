/*
 * Base class that keeps an application context for AccountStore lookups and a keyed table of
 * RxJava Disposables for in-flight requests. Subclasses register each subscription with
 * addCallback under an integer key and call releaseCallbacks to dispose all of them at once. The
 * user ID and token are computed on first read by TitleIntSupplier and TitleStringSupplier and
 * then cached through Kotlin lazy, while getDeviceId and getVersionCode query AccountStore on
 * every call.
 */
package com.tortenia.sytg.view.base;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.tortenia.sytg.AccountStore;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public abstract class ContextRequestHolder {

    @NotNull
    private final Context appContext;

    /**
     * Keyed by caller-chosen int ids, with at most one Disposable stored per key.
     */
    private final SparseArrayCompat<Disposable> callbacks;

    private final Lazy userIdLazy;

    private final Lazy tokenLazy;

    /**
     * Reads AccountStore.getToken again on each call instead of using the cached tokenLazy value.
     */
    public final String getDeviceId() {
        return AccountStore.INSTANCE.getToken(this.appContext);
    }

    public final int getVersionCode() {
        return AccountStore.INSTANCE.getUserId(this.appContext);
    }

    /**
     * The first call runs the supplier, and later calls unbox the cached value.
     */
    public final int getUserID() {
        Lazy lazy = this.userIdLazy;
        return ((Number)lazy.getValue()).intValue();
    }

    public final String getToken() {
        Lazy lazy = this.tokenLazy;
        return (String)lazy.getValue();
    }

    /**
     * A second Disposable under the same key disposes and replaces the first.
     */
    public final void addCallback(int key, @NotNull Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // Re-adding the same Disposable under its key leaves it live, and only a different one
        // disposes the old.
        Disposable previous = this.callbacks.get(key);
        if (previous != null && previous != d) {
            previous.dispose();
        }
        this.callbacks.put(key, d);
    }

    public void releaseCallbacks() {
        int i = 0;

        // Size is read once, and the loop only disposes without changing the table, so the indices
        // stay valid.
        for(int size = this.callbacks.size(); i < size; ++i) {
            Disposable disposable = this.callbacks.valueAt(i);
            if (disposable != null) {
                disposable.dispose();
            }
        }

        // Clearing after disposal frees every key, so a later addCallback with an old key finds
        // nothing to dispose.
        this.callbacks.clear();
    }

    public ContextRequestHolder(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.callbacks = new SparseArrayCompat();
        this.userIdLazy = LazyKt.lazy(new TitleIntSupplier(this));
        this.tokenLazy = LazyKt.lazy(new TitleStringSupplier(this));
    }

    /**
     * Property references for the two lazily delegated properties, userID and token, in
     * declaration order.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContextRequestHolder.class), "userID", "getUserID$app_lineProductRelease()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ContextRequestHolder.class), "token", "getToken$app_lineProductRelease()Ljava/lang/String;"))};

    /**
     * Exposes the live callback table, and writes made through it skip addCallback's
     * dispose-on-replace.
     */
    public static final SparseArrayCompat<Disposable> getCallbacks(ContextRequestHolder holder) {
        return holder.callbacks;
    }
}
