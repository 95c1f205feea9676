/*
 * Builds the buy/sell fragment's presenter on demand, as a Kotlin zero-argument function, passing
 * it the fragment's context and the fragment itself.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LazyContentFactory extends Lambda<SMBuySellPresenter> implements Function0<SMBuySellPresenter> {
	final SMBuySellFragment fragment;

	LazyContentFactory(SMBuySellFragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	@Override
	public final SMBuySellPresenter invoke() {
		Context context = fragment.getContext();
		// getContext() is null while the fragment is detached, and then this throws
		// NullPointerException, so invoke must run only while the fragment is attached.
		if (context == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		return new SMBuySellPresenter(context, (SMBuySellFragment) fragment);
	}
}
