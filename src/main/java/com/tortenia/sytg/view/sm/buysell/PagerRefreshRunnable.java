/*
 * Runnable that calls onVisibleDelay on the page the chart pager currently shows, looked up
 * through the fragment's peek accessors.
 */
package com.tortenia.sytg.view.sm.buysell;

final class PagerRefreshRunnable implements java.lang.Runnable {
	final SMBuySellFragment fragment;

	PagerRefreshRunnable(SMBuySellFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		switch (SMBuySellFragment.peekVpChart((SMBuySellFragment) fragment).getCurrentItem()) {
			// Indexes 0, 1 and 2 go to the ChartFs, ChartKLineDay and HoldSub fragments; any other
			// index falls through and does nothing.
			case 0:
				SMBuySellFragment.peekChartFsFragment((SMBuySellFragment) fragment).onVisibleDelay();
				return;
			case 1:
				SMBuySellFragment.peekChartKLineDayFragment((SMBuySellFragment) fragment).onVisibleDelay();
				return;
			case 2:
				SMBuySellFragment.peekHoldSubFragment((SMBuySellFragment) fragment).onVisibleDelay();
				return;
			default:
		}
	}
}
