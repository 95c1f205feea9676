/*
 * Builds a CaptchaImageGenerator whose width and height, in that order, come from the popup
 * context's dp_76 and dp_34 dimensions. The sizes are converted to whole pixels by
 * getDimensionPixelOffset, which truncates rather than rounds.
 */
package com.tortenia.sytg.view.reglogin;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CaptchaGeneratorFactory extends Lambda<CaptchaImageGenerator> implements Function0<CaptchaImageGenerator> {
    final CaptchaPopup popup;

    CaptchaGeneratorFactory(CaptchaPopup captchaPopup) {
        super(0);
        this.popup = captchaPopup;
    }

    @Override
    public final CaptchaImageGenerator invoke() {
        return new CaptchaImageGenerator(CaptchaPopup.contextOf(this.popup).getResources().getDimensionPixelOffset(R.dimen.dp_76), CaptchaPopup.contextOf(this.popup).getResources().getDimensionPixelOffset(R.dimen.dp_34));
    }
}
