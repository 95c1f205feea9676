/*
 * Passes the gender value chosen in the gender popup to the user info presenter, which sends it to
 * the server. The boxed argument is first unboxed through Number.
 */
package com.tortenia.sytg.view.config.userinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GenderSelectionHandler extends Lambda implements Function1 {
   final UserInfoPopupLazy popupLazy;

   @Override
   public Object invoke(Object which) {
      this.onGenderSelected(((Number)which).intValue());
      return Unit.INSTANCE;
   }

   public final void onGenderSelected(int which) {
      ConfigUserInfoActivity.access$getPresenter$p(this.popupLazy.activity).updateGender(which);
   }

   GenderSelectionHandler(UserInfoPopupLazy popupLazy) {
      super(1);
      this.popupLazy = popupLazy;
   }
}
