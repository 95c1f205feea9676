package com.tortenia.sytg;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k;
import com.bumptech.glide.load.b.s;
import com.bumptech.glide.load.m;
import com.bumptech.glide.n;
import com.bumptech.glide.p;

/**
 * Narrows every chained call to AppRequestBuilder, so callers keep this type through a fluent
 * chain.
 */
public class AppRequestBuilder<TranscodeType> extends n<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> a(@Nullable com.bumptech.glide.d.e_2<TranscodeType> requestListener) {
        // Returns this rather than the parent's result, so the cast is never needed here.
        super.a(requestListener);
        return this;
    }

    AppRequestBuilder(@NonNull com.bumptech.glide.e_2 glide, @NonNull p requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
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
    public  AppRequestBuilder<TranscodeType> F() {
        // Each cast holds only if the parent call returns this builder or another
        // AppRequestBuilder; otherwise ClassCastException is thrown at the call site.
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.F();
    }
    @NonNull
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> E() {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.E();
    }
    @NonNull
    @Override
    @CheckResult
    public  AppRequestBuilder<TranscodeType> G() {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.G();
    }

    @Override
    @CheckResult
    @NonNull
    public  AppRequestBuilder<TranscodeType> a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(sizeMultiplier);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> a(@DrawableRes int resourceId){
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(resourceId);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> a(int width, int height) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(width, height);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.d.a_2<?> options) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(options);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> a(@NonNull k priority) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(priority);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> a(boolean skip) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(skip);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> b(boolean useAnimation) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.b(useAnimation);
    }
    @Override
    public  AppRequestBuilder<TranscodeType> a(@NonNull s strategy) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(strategy);
    }

    @Override
    public  AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.d.a.j downsampleStrategy) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(downsampleStrategy);
    }
    @Override
    public  <Y> AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.i_2<Y> option, @NonNull Y value) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(resourceClass);
    }
    @Override
    public AppRequestBuilder<TranscodeType> a(@NonNull m<Bitmap> transformation) {
        return (com.tortenia.sytg.AppRequestBuilder<TranscodeType>)super.a(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable Object model) {
        // Returns this after setting the model, keeping the fluent chain on the same instance.
        super.a(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(@Nullable String path) {
        // Same as the Object overload, for a String path.
        super.a(path);
        return this;
    }

    @NonNull
    public AppRequestBuilder<TranscodeType> cloneBuilder() {
        return (AppRequestBuilder<TranscodeType>)super.b();
    }
}
