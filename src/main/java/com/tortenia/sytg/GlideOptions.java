/*
 * Extends Glide's RequestOptions so that chained option calls return GlideOptions instead of the
 * parent type. Most overrides call the parent method and cast its result back to this class. A
 * chain such as new GlideOptions().fitCenter().override(100, 100) therefore keeps this type to the
 * end. GlideRequests.setRequestOptions stores only instances of this class and converts any other
 * options object through apply on a fresh GlideOptions.
 */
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
 * Overrides only narrow the return type, so chained option calls stay typed as GlideOptions.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Each cast holds only while the parent returns a GlideOptions instance; otherwise
        // ClassCastException is thrown.
        return (GlideOptions)super.sizeMultiplier(sizeMultiplier);
    }
    @Override
    @CheckResult
    public GlideOptions clone() {
        // The clone is a GlideOptions because clone() keeps the runtime class.
        return (GlideOptions)super.clone();
    }
    /**
     * Same pattern as the other casting overrides, kept so autoClone() can be chained without
     * losing the subclass type.
     */
    @NonNull
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions)super.autoClone();
    }
    @CheckResult
    @NonNull
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions)super.centerInside();
    }
    @Override
    @NonNull
    public GlideOptions lock() {
        // Unlike the other overrides, this returns this directly, ignoring whatever the parent
        // call returns.
        super.lock();
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions)super.fitCenter();
    }
    @CheckResult
    @NonNull
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions)super.circleCrop();
    }



    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int resourceId){
        return (GlideOptions)super.placeholder(resourceId);
    }

    /**
     * Width and height go to the parent unchecked; this override adds no validation of its own.
     */
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions)super.override(width, height);
    }
    /**
     * Merges another options object into this one through the parent.
     * GlideRequests.setRequestOptions uses it on a fresh GlideOptions to turn foreign options into
     * this type.
     */
    @Override
    public GlideOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideOptions)super.apply(options);
    }
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions)super.priority(priority);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions)super.skipMemoryCache(skip);
    }

    @Override
    public GlideOptions useAnimationPool(boolean useAnimation) {
        return (GlideOptions)super.useAnimationPool(useAnimation);
    }
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideOptions)super.downsample(downsampleStrategy);
    }
    /**
     * The type parameter Y ties the value to the Option's type, so a mismatched value fails at
     * compile time.
     */
    @Override
    public <Y> GlideOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideOptions)super.set(option, value);
    }

    @Override
    public GlideOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (GlideOptions)super.signature(signature);
    }

    @Override
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions)super.decode(resourceClass);
    }
    /**
     * This overload accepts only Bitmap transformations, as its parameter type shows.
     */
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions)super.transform(transformation);
    }
}
