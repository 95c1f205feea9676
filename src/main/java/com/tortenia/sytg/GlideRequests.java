package com.tortenia.sytg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that makes sure stored defaults and created builders are the app-specific types.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions defaultOptions) {
        // super.setRequestOptions only ever receives a GlideOptions. Other option objects are applied onto a
        // fresh one first.
        if (defaultOptions instanceof com.tortenia.sytg.GlideOptions){
            super.setRequestOptions(defaultOptions);
        }else{
            super.setRequestOptions(new com.tortenia.sytg.GlideOptions().apply(defaultOptions));
        }
    }
    @Override
    @CheckResult
    @NonNull
    public  GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>)super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>)super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public  <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder made here is a GlideRequest. The casts in asBitmap(), asDrawable() and load(String)
        // hold only if those parent methods create their builders through this override.
        return new GlideRequest<ResourceType>(this.glide, this, resourceClass, this.context);
    }
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
}
