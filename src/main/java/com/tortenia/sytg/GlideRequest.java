/*
 * Extends Glide's RequestBuilder so that each chained option call returns GlideRequest, mostly by
 * casting the parent's result. Every instance shown here comes from GlideRequests.as(..), which
 * passes itself as the request manager along with its glide and context. TranscodeType is fixed by
 * the class handed to that method; for example, as(Bitmap.class) yields a GlideRequest<Bitmap>.
 * The option overrides mirror those in GlideOptions, so options behave the same whether set on a
 * builder or on a stored GlideOptions.
 */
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
 * Narrows every chained call to GlideRequest, so callers keep this type through a fluent
 * chain.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    public  GlideRequest<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // Returns this rather than the parent's result, so the cast is never needed here.
        super.listener(requestListener);
        return this;
    }

    /**
     * Package-private; GlideRequests.as(..) in the same package calls it, and transcodeClass
     * carries TranscodeType into the parent at runtime.
     */
    GlideRequest(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // Copies keep the runtime class, so the result is a GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public  GlideRequest<TranscodeType> fitCenter() {
        // Each cast holds only if the parent call returns this builder or another
        // GlideRequest; otherwise ClassCastException is thrown at the call site.
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.fitCenter();
    }
    @NonNull
    @Override
    @CheckResult
    public  GlideRequest<TranscodeType> centerInside() {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.centerInside();
    }
    @NonNull
    @Override
    @CheckResult
    public  GlideRequest<TranscodeType> circleCrop() {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public  GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.sizeMultiplier(sizeMultiplier);
    }
    @Override
    public  GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId){
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.placeholder(resourceId);
    }

    @Override
    public  GlideRequest<TranscodeType> override(int width, int height) {
        // Width and height pass through to the parent without any check here.
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.override(width, height);
    }
    @Override
    public  GlideRequest<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Copies a GlideOptions, or any other BaseRequestOptions, onto this builder through the
        // parent.
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.apply(options);
    }
    @Override
    public  GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.priority(priority);
    }

    @Override
    public  GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.skipMemoryCache(skip);
    }

    @Override
    public  GlideRequest<TranscodeType> useAnimationPool(boolean useAnimation) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.useAnimationPool(useAnimation);
    }
    @Override
    public  GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.diskCacheStrategy(strategy);
    }

    @Override
    public  GlideRequest<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.downsample(downsampleStrategy);
    }
    /**
     * The type parameter Y ties the value to the Option's type, so a wrong value type fails at
     * compile time.
     */
    @Override
    public  <Y> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.signature(signature);
    }

    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.decode(resourceClass);
    }
    /**
     * This overload accepts only Bitmap transformations, whatever TranscodeType is.
     */
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (com.tortenia.sytg.GlideRequest<TranscodeType>)super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Returns this after setting the model, keeping the fluent chain on the same instance.
        super.load(model);
        return this;
    }

    /**
     * A String argument picks this overload over the Object one, so without it load(String) would
     * resolve to the parent's version and return the plain RequestBuilder type.
     */
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String path) {
        // Same as the Object overload, for a String path.
        super.load(path);
        return this;
    }

    /**
     * Uses the short class name in its cast where the other overrides spell out the package, but
     * both name the same class.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>)super.centerCrop();
    }
}
