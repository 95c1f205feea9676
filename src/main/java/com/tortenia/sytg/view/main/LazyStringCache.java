/*
 * Lazy initializer that produces a new Glide ViewPreloadSizeProvider for String models on every
 * call.
 */
package com.tortenia.sytg.view.main;

final class LazyStringCache extends kotlin.jvm.internal.Lambda<com.bumptech.glide.util.ViewPreloadSizeProvider<String>>
        implements kotlin.jvm.functions.Function0<com.bumptech.glide.util.ViewPreloadSizeProvider<String>> {
    /**
     * The class has no fields, so this one shared instance can serve every lazy delegate.
     */
    public static final LazyStringCache instance = new LazyStringCache();

    LazyStringCache() {
        super(0);
    }

    @Override
    public final com.bumptech.glide.util.ViewPreloadSizeProvider<String> invoke() {
        return new com.bumptech.glide.util.ViewPreloadSizeProvider<>();
    }
}
