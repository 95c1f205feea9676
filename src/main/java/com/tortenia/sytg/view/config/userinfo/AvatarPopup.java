/*
 * Popup that offers the gallery, the camera or cancel for a new avatar. The layout and background
 * ids returned by the two getters feed the base window. initContentView then attaches one listener
 * per button, and the gallery and capture buttons report 1 and 2 through onSelect after
 * dismissing. Callers must call init() so that the base class creates the window.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.tortenia.sytg.R;
import com.tortenia.sytg.view.base.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarPopup extends BasePopupWindow {
   private final Context context;
   private final Function1<Integer, Unit> onSelect;
   private final int layoutId;
   private final int bgColorId;

   @Override
   protected int getBackgroundColor() {
      return this.bgColorId;
   }

   /**
    * Each button found in the inflated layout gets its own listener that holds this popup.
    */
   @Override
   protected void initContentView(View rootView) {
      ((Button)rootView.findViewById(R.id.config_userinfo_avatar_btnGallery)).setOnClickListener(new AvatarGalleryClickListener(this));
      ((Button)rootView.findViewById(R.id.config_userinfo_avatar_btnCapture)).setOnClickListener(new AvatarCaptureClickListener(this));
      ((Button)rootView.findViewById(R.id.config_userinfo_avatar_btnCancel)).setOnClickListener(new AvatarCancelClickListener(this));
   }

   public final Function1<Integer, Unit> getOnSelect() {
      return this.onSelect;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   /**
    * Returns this, so construction and create() can be chained in one expression.
    */
   public AvatarPopup init() {
      super.create();
      return this;
   }

   public AvatarPopup(Context context, Function1<? super Integer, Unit> listener) {
      super(context);
      this.context = context;
      // The cast narrows the wildcard parameter type so that the getter can return
      // Function1<Integer, Unit>.
      this.onSelect = (Function1<Integer, Unit>)listener;
      this.layoutId = R.layout.config_userinfo_avatar_popup;
      this.bgColorId = R.color.transparent;
   }
}
