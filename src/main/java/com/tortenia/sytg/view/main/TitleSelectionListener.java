package com.tortenia.sytg.view.main;

import android.view.View;

/**
 * Toggles the custom layout's selected state so its selector drawables follow the tab; the two
 * float-taking callbacks do nothing.
 */
public final class TitleSelectionListener implements net.lucode.hackware.magicindicator.b.b.d.b_2.b_3 {
    final View $customLayout;

    TitleSelectionListener(View view) {
        this.$customLayout = view;
    }

    public final void a(int i, int i2) {
        View view = this.$customLayout;
        d.f.b.j.a((Object) view, "customLayout");
        view.setSelected(false);
    }

    public final void b(int i, int i2) {
        View view = this.$customLayout;
        d.f.b.j.a((Object) view, "customLayout");
        view.setSelected(true);
    }

    public final void a(int i, int i2, float f, boolean z) {
    }

    public final void b(int i, int i2, float f, boolean z) {
    }
}
