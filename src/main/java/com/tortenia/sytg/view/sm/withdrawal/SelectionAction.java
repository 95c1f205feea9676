/*
 * Receives the value confirmed in the withdrawal popup and stores it on the fragment as the
 * selected id. It then has the fragment's presenter dispose any pending withdraw request and send
 * a new one.
 */
package com.tortenia.sytg.view.sm.withdrawal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectionAction extends Lambda implements Function1 {
    final PopupFactory outer;

    SelectionAction(PopupFactory popupFactory) {
        super(1);
        this.outer = popupFactory;
    }

    @Override
    public Object invoke(Object o) {
        // The value arrives boxed as any Number and is narrowed to an int.
        onSelected(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void onSelected(int selected) {
        this.outer.fragment.setSelectedId(selected);
        SMWithdrawalFragment.getPresenter(this.outer.fragment).cancelAndReload();
    }
}
