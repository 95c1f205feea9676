/*
 * Turns the popup's share2SinaWeibo step into a zero-argument Kotlin function bound to a single
 * popup window, so it can be stored as a handler. Calling invoke forwards to the static
 * triggerSinaWeiboShare on that receiver and yields Unit. The owner, name and the ()V signature
 * serve only Kotlin reflection: no arguments, no result.
 */
package com.tortenia.sytg.view.main.mycard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShareSinaWeiboAction extends FunctionReference implements Function0 {

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        MyCardSharePopupWindow.triggerSinaWeiboShare((MyCardSharePopupWindow) this.receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyCardSharePopupWindow.class);
    }

    @Override
    public final String getName() {
        return "share2SinaWeibo";
    }

    @Override
    public final String getSignature() {
        return "share2SinaWeibo()V";
    }

    /**
     * The receiver given here is cast back to MyCardSharePopupWindow on every invoke.
     */
    ShareSinaWeiboAction(MyCardSharePopupWindow window) {
        super(0, window);
    }
}
