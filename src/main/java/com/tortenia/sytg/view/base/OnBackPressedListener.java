package com.tortenia.sytg.view.base;

/**
 * BaseTitleBarActivity calls this for every added listener before it handles the back press.
 */
public interface OnBackPressedListener {

    void onBackPressed();
}
