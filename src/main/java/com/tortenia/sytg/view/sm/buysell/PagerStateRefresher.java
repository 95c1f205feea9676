/*
 * Runnable that calls onVisible right away, without delay, on the page the chart pager currently
 * shows.
 */
package com.tortenia.sytg.view.sm.buysell;

final class PagerStateRefresher implements java.lang.Runnable {
	final SMBuySellFragment fragment;

	PagerStateRefresher(SMBuySellFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		switch (SMBuySellFragment.peekVpChart((SMBuySellFragment) fragment).getCurrentItem()) {
			// Indexes 0 to 2 map to the ChartFs, ChartKLineDay and HoldSub fragments; any other
			// index does nothing.
			case 0:
				SMBuySellFragment.peekChartFsFragment((SMBuySellFragment) fragment).onVisible();
				return;
			case 1:
				SMBuySellFragment.peekChartKLineDayFragment((SMBuySellFragment) fragment).onVisible();
				return;
			case 2:
				SMBuySellFragment.peekHoldSubFragment((SMBuySellFragment) fragment).onVisible();
				return;
			default:
		}
	}
}
