/*
 * Turns an error code and message into a short toast.
 */
package com.tortenia.sytg.util;

import android.content.Context;

import com.tortenia.sytg.R;
import com.tortenia.sytg.text.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler {
   public static final ErrorHandler instance = new ErrorHandler();

   private ErrorHandler() {
   }

   public final void showError(Context context, int code, String msg) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      String message;
      // Code -9999999 shows nothing. -9998 and -9997 share the error_net text, and every other
      // code shows msg wrapped in error_other_template.
      if(code != -9999999) {
         if(code != -9998 && code != -9997) {
            message = context.getResources().getString(R.string.error_other_template, new Object[]{msg});
            Intrinsics.checkExpressionValueIsNotNull(message, "context.resources.getStr…rror_other_template, msg)");
            // 0 is Toast.LENGTH_SHORT, the toast's default duration.
            ToastUtils.toast(context, message, 0);
         } else {
            ToastUtils.toast(context, R.string.error_net, 0);
         }
      }

   }
}
