/*
 * Runnable that gives a delayed visibility callback to whichever trade page the buy/sell pager
 * currently shows.
 */
package com.tortenia.sytg.view.sm.buysell;

final class PageSelectionUpdater implements java.lang.Runnable {
	final SMBuySellFragment fragment;

	PageSelectionUpdater(SMBuySellFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Index 0 selects the buy page; every other index selects the sell page.
	 */
	@Override
	public final void run() {
		(SMBuySellFragment.peekVpBuySell((SMBuySellFragment) fragment).getCurrentItem() == 0 ? 
				SMBuySellFragment.peekBuyFragment((SMBuySellFragment) fragment) : 
				SMBuySellFragment.peekSellFragment((SMBuySellFragment) fragment)).onVisibleDelay();
	}
}
