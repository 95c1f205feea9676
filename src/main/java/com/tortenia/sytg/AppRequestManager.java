package com.tortenia.sytg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.o;
import com.bumptech.glide.p;

/**
 * Request manager that makes sure stored defaults and created builders are the app-specific types.
 */
public class AppRequestManager extends p {
    public AppRequestManager(@NonNull com.bumptech.glide.e_2 glide, @NonNull com.bumptech.glide.manager.i_2 lifecycle, @NonNull o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void a(@NonNull com.bumptech.glide.d.f_2 defaultOptions) {
        // super.a only ever receives an AppRequestOptions. Other option objects are applied onto a
        // fresh one first.
        if (defaultOptions instanceof com.tortenia.sytg.AppRequestOptions){
            super.a(defaultOptions);
        }else{
            super.a(new com.tortenia.sytg.AppRequestOptions().a(defaultOptions));
        }
    }
    @Override
    @CheckResult
    @NonNull
    public  AppRequestBuilder<Bitmap> b() {
        return (AppRequestBuilder<Bitmap>)super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> c() {
        return (AppRequestBuilder<Drawable>)super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public  <ResourceType> AppRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        // Every builder made here is an AppRequestBuilder. The casts in b(), c() and a(String)
        // hold only if those parent methods create their builders through this override.
        return new AppRequestBuilder<ResourceType>(this.d, this, resourceClass, this.e);
    }
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }
}
