package com.tortenia.sytg.view.main;

final class LazyStringCache extends d.f.b.k<com.bumptech.glide.util.n<String>>
        implements d.f.a.a_2<com.bumptech.glide.util.n<String>> {
    /**
     * The shared instance holds no state; each call to b returns a new object.
     */
    public static final LazyStringCache instance = new LazyStringCache();

    LazyStringCache() {
        super(0);
    }

    @Override
    public final com.bumptech.glide.util.n<String> b() {
        return new com.bumptech.glide.util.n<>();
    }
}
