package com.tortenia.sytg;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Narrows every chained call to AppRequestBuilder, so callers keep this type through a fluent
 * chain.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // Returns this rather than the parent's result, so the cast is never needed here.
        super.listener(requestListener);
        return this;
    }

    AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        // Copies keep the runtime class, so the result is an AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> fitCenter() {
        // Each cast holds only if the parent call returns this builder or another
        // AppRequestBuilder; otherwise ClassCastException is thrown at the call site.
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.fitCenter();
    }
    @NonNull
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> centerInside() {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.centerInside();
    }
    @NonNull
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> circleCrop() {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public  AppRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId){
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.placeholder(resourceId);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.override(width, height);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.apply(options);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.priority(priority);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.skipMemoryCache(skip);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimation) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.useAnimationPool(useAnimation);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.diskCacheStrategy(strategy);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.downsample(downsampleStrategy);
    }
    @Override
    public  <Y> AppRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.signature(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.decode(resourceClass);
    }
    @Override
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Returns this after setting the model, keeping the fluent chain on the same instance.
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(@Nullable String path) {
        // Same as the Object overload, for a String path.
        super.load(path);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> centerCrop() {
        return (AppRequestBuilder<TranscodeType>)super.centerCrop();
    }
}
