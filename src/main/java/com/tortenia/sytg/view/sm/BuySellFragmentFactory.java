/*
 * Stateless zero-argument lambda, shared through its single static instance, that creates a new
 * buy/sell fragment on every invoke.
 */
package com.tortenia.sytg.view.sm;

import com.tortenia.sytg.view.sm.buysell.SMBuySellFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BuySellFragmentFactory extends Lambda<SMBuySellFragment> implements Function0<SMBuySellFragment> {

    public static final BuySellFragmentFactory instance = new BuySellFragmentFactory();

    BuySellFragmentFactory() {
        super(0);
    }

    @Override
    public final SMBuySellFragment invoke() {
        return new SMBuySellFragment();
    }
}
