/*
 * Callbacks a screen implements to show or hide loading and to display hold info.
 */
package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.models.RespHoldInfo;

import org.jetbrains.annotations.NotNull;

public interface HoldDataView {
    void showLoading();

    void hideLoading();

    void showHoldInfo(@NotNull RespHoldInfo holdInfo);
}
