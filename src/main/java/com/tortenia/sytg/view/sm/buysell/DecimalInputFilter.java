/*
 * Limits decimal text input: once the current text holds a '.' or ',', further separators are
 * rejected, edits before the separator pass unchanged, and edits after it are rejected once the
 * fraction already has maxDecimalDigits digits.
 */
package com.tortenia.sytg.view.sm.buysell;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    public DecimalInputFilter(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        int idx = 0;
        while (idx < dest.length()) {
            char ch = dest.charAt(idx);
            if (ch == '.' || ch == ',') {
                dotPos = idx;
            }
            ++idx;
        }
        if (dotPos >= 0) {

            // protect against many dots
            if (".".equals(source) || ",".equals(source)) {
                return "";
            }
            // if the text is entered before the dot
            if (dend <= dotPos) {
                return null;
            }
            // The difference counts the separator itself. With max 2, "12.3" gives 4 - 2 = 2 and
            // the edit is accepted, while "12.34" gives 5 - 2 = 3 and the edit is rejected.
            if (len - dotPos > maxDecimalDigits) {
                return "";
            }
        }
        return null;
    }

    private final int maxDecimalDigits;

}
