/*
 * Binds the popup's share2WechatMoments step to one popup window as a no-argument Kotlin function,
 * so a handler slot can hold and run it. invoke passes the bound receiver to the static
 * triggerWechatMomentsShare and returns Unit. Owner, name and the ()V signature exist only for
 * Kotlin reflection: no arguments and no return value.
 */
package com.tortenia.sytg.view.main.mycard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShareWechatMomentsAction extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        MyCardSharePopupWindow.triggerWechatMomentsShare((MyCardSharePopupWindow) this.receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MyCardSharePopupWindow.class);
    }

    @Override
    public final String getName() {
        return "share2WechatMoments";
    }

    @Override
    public final String getSignature() {
        return "share2WechatMoments()V";
    }

    /**
     * The bound receiver is cast back to MyCardSharePopupWindow each time invokeAction runs.
     */
    ShareWechatMomentsAction(MyCardSharePopupWindow window) {
        super(0, window);
    }
}
