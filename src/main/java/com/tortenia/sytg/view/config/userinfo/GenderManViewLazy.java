/*
 * Finds the man check view inside the gender popup's content view when invoked. The popup's
 * content view must therefore be set before this runs.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.view.View;

import com.tortenia.sytg.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GenderManViewLazy extends Lambda<View> implements Function0<View> {
   final GenderPopupWindow popup;

   @Override
   public final View invoke() {
      View view = this.popup.getContentView().findViewById(R.id.gender_popup_vCheckMan);
      return view;
   }

   GenderManViewLazy(GenderPopupWindow popup) {
      super(0);
      this.popup = popup;
   }
}
