package com.tortenia.sytg;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;

/**
 * Overrides only narrow the return type, so chained option calls stay typed as AppRequestOptions.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Each cast holds only while the parent returns an AppRequestOptions instance; otherwise
        // ClassCastException is thrown.
        return (AppRequestOptions)super.sizeMultiplier(sizeMultiplier);
    }
    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The clone is an AppRequestOptions because clone() keeps the runtime class.
        return (AppRequestOptions)super.clone();
    }
    @NonNull
    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions)super.autoClone();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions centerInside() {
        return (AppRequestOptions)super.centerInside();
    }
    @Override
    @NonNull
    public AppRequestOptions lock() {
        // Unlike the other overrides, this returns this directly, ignoring whatever the parent
        // call returns.
        super.lock();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions fitCenter() {
        return (AppRequestOptions)super.fitCenter();
    }
    @CheckResult
    @NonNull
    @Override
    public AppRequestOptions circleCrop() {
        return (AppRequestOptions)super.circleCrop();
    }



    @CheckResult
    @Override
    public AppRequestOptions placeholder(@DrawableRes int resourceId){
        return (AppRequestOptions)super.placeholder(resourceId);
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions)super.override(width, height);
    }
    @Override
    public AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (AppRequestOptions)super.apply(options);
    }
    @Override
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions)super.priority(priority);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions)super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean useAnimation) {
        return (AppRequestOptions)super.useAnimationPool(useAnimation);
    }
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions)super.downsample(downsampleStrategy);
    }
    @Override
    public <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (AppRequestOptions)super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions)super.signature(signature);
    }

    @Override
    public AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions)super.decode(resourceClass);
    }
    @Override
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions)super.transform(transformation);
    }
}
