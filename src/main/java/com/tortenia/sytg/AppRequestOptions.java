package com.tortenia.sytg;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.k;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.m;

/**
 * Overrides only narrow the return type, so chained option calls stay typed as AppRequestOptions.
 */
public final class AppRequestOptions extends com.bumptech.glide.d.f_2 implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Each cast holds only while the parent returns an AppRequestOptions instance; otherwise
        // ClassCastException is thrown.
        return (AppRequestOptions)super.a(sizeMultiplier);
    }
    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The clone is an AppRequestOptions because clone() keeps the runtime class.
        return (AppRequestOptions)super.clone();
    }
    @NonNull
    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions)super.a();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions E() {
        return (AppRequestOptions)super.E();
    }
    @Override
    @NonNull
    public AppRequestOptions D() {
        // Unlike the other overrides, this returns this directly, ignoring whatever the parent
        // call returns.
        super.D();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions F() {
        return (AppRequestOptions)super.F();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions G() {
        return (AppRequestOptions)super.G();
    }



    @CheckResult
    @Override
    public AppRequestOptions a(@DrawableRes int resourceId){
        return (AppRequestOptions)super.a(resourceId);
    }

    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions)super.a(width, height);
    }
    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.d.a_2<?> options) {
        return (AppRequestOptions)super.a(options);
    }
    @Override
    public AppRequestOptions a(@NonNull k priority) {
        return (AppRequestOptions)super.a(priority);
    }

    @Override
    public AppRequestOptions a(boolean skip) {
        return (AppRequestOptions)super.a(skip);
    }

    @Override
    public AppRequestOptions b(boolean useAnimation) {
        return (AppRequestOptions)super.b(useAnimation);
    }
    @Override
    public AppRequestOptions a(@NonNull s strategy) {
        return (AppRequestOptions)super.a(strategy);
    }

    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.d.a.j downsampleStrategy) {
        return (AppRequestOptions)super.a(downsampleStrategy);
    }
    @Override
    public <Y> AppRequestOptions a(@NonNull com.bumptech.glide.load.i_2<Y> option, @NonNull Y value) {
        return (AppRequestOptions)super.a(option, value);
    }

    @Override
    public AppRequestOptions a(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (AppRequestOptions)super.a(signature);
    }

    @Override
    public AppRequestOptions a(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions)super.a(resourceClass);
    }
    @Override
    public AppRequestOptions a(@NonNull m<Bitmap> transformation) {
        return (AppRequestOptions)super.a(transformation);
    }
}
