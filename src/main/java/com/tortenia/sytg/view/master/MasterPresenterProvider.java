/*
 * Function0 that builds a MasterMainPresenter for the fragment, passing the fragment both as the
 * context source and as the MasterView; each invoke creates a new presenter.
 */
package com.tortenia.sytg.view.master;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily creates the presenter for the fragment.
final class MasterPresenterProvider extends Lambda<MasterMainPresenter> implements Function0<MasterMainPresenter> {
   final MasterMainFragment fragment;

   MasterPresenterProvider(MasterMainFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final MasterMainPresenter invoke() {
      Context context = this.fragment.getContext();
      // A detached fragment has no context, so invoking this then throws NullPointerException.
      if (context == null) {
         throw new NullPointerException();
      }

      MasterMainFragment fragment = this.fragment;
      return new MasterMainPresenter(context, fragment);
   }
}
