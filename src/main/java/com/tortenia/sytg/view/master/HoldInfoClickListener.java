/*
 * Click handler that opens MasterHoldInfoActivity for the user shown in the fragment, using the
 * fragment's activity as the launch context.
 */
package com.tortenia.sytg.view.master;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortenia.sytg.view.master.holdinfo.MasterHoldInfoActivity;

final class HoldInfoClickListener implements View.OnClickListener {
   final MasterMainFragment fragment;

   HoldInfoClickListener(MasterMainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentActivity activity = this.fragment.getActivity();
      // getActivity is null once the fragment is detached, so a click then throws instead of
      // starting the activity.
      if (activity == null) {
         throw new NullPointerException();
      }

      MasterHoldInfoActivity.Companion.start(activity, this.fragment.getUserId());
   }
}
