package com.tortenia.sytg;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry points that hand out the app-specific request manager.
 */
public final class GlideApp {

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        // Throws ClassCastException unless the manager returned for this activity is an
        // GlideRequests.
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }
}
