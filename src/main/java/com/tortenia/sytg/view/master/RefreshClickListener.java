/*
 * Click handler that asks the fragment's presenter to refresh, reaching it through the static
 * MasterMainFragment.presenter accessor.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
   final MasterMainFragment fragment;

   RefreshClickListener(MasterMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MasterMainFragment.presenter(this.fragment).refresh();
   }
}
