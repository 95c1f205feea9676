package com.tortenia.sytg;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide finds it through com.bumptech.glide.GeneratedAppGlideModuleImpl, which hands
 * Glide the factory of GlideRequests, so GlideApp.with(..) returns the app's request manager.
 */
@GlideModule
public final class SytgGlideModule extends AppGlideModule {
}
