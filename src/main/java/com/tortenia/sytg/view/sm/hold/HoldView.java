package com.tortenia.sytg.view.sm.hold;

import com.tortenia.sytg.net.models.RespHoldInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Receives hold data on the main thread from HoldSubPresenter.
 */
public interface HoldView {
    void onHoldInfoLoaded(@NotNull RespHoldInfo holdInfo);
}
