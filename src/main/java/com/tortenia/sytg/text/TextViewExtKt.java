/*
 * Writes percentages, amounts and volumes into TextViews and picks text colours from the sign of a
 * value. colorForValue supplies the colour resource that setPercent and setAmountDiff apply and
 * return. setAmountDiff hands that colour on to setAmount, and setTextByUnit goes through
 * formatAmount. The overloads taking a mask and a marker fill in defaults for flagged arguments
 * and then delegate to the full versions.
 */
package com.tortenia.sytg.text;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.tortenia.sytg.R;
import com.tortenia.sytg.net.api.StockFormatKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextViewExtKt {
   /**
    * A positive value maps to textColorRed2, a negative one to textColorGreen and zero to
    * textColorGrey3. Only NaN, which fails every comparison, reaches textColorBlack.
    */
   public static final int colorForValue(float value) {
      int color;
      if(value == 0.0F) {
         color = R.color.textColorGrey3;
      } else if(value > 0.0F) {
         color = R.color.textColorRed2;
      } else if(value < 0.0F) {
         color = R.color.textColorGreen;
      } else {
         color = R.color.textColorBlack;
      }

      return color;
   }

   public static final int setPercent(TextView view, float percent, boolean colored, boolean withSign, boolean useDefault) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setPercent");
      // The input is a fraction: 0.0123 becomes 1.23 here, and this scaled value drives both the
      // colour sign and the formatted text.
      percent *= 100;
      // Stays 0 when colored is false, so a return of 0 tells the caller that no colour resource
      // was applied.
      int color = 0;
      if(colored) {
         color = colorForValue(percent);
         view.setTextColor(ContextCompat.getColor(view.getContext(), color));
      }

      // useDefault takes priority over withSign and shows the fixed percent_default string
      // whatever the value.
      if(useDefault) {
         view.setText(R.string.percent_default);
      } else if(withSign) {
         view.setText(view.getContext().getString(R.string.percent_template, new Object[]{StockFormatKt.formatWithSign(percent)}));
      } else {
         view.setText(view.getContext().getString(R.string.percent_template, new Object[]{StockFormatKt.formatScale2(percent)}));
      }

      return color;
   }

   public static int setPercent(TextView view, float percent, boolean colored, boolean withSign, boolean useDefault, int mask, Object marker) {
      // Each set bit in mask replaces one argument: bit 2 forces colored to true, bit 4 sets
      // withSign to false and bit 8 sets useDefault to false. Unset bits keep the values passed
      // in.
      if((mask & 2) != 0) {
         colored = true;
      }

      if((mask & 4) != 0) {
         withSign = false;
      }

      if((mask & 8) != 0) {
         useDefault = false;
      }

      return setPercent(view, percent, colored, withSign, useDefault);
   }

   public static final String formatAmount(float amount, Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // -1 marks that no unit template applies, so the plain number is returned.
      byte noTemplate = -1;
      int template = noTemplate;
      // Large amounts are scaled into units of 10^8 or 10^4
      if(amount > 1.0E8F) {
         // The thresholds are strict. 100000 stays unscaled, 250000 becomes 25 shown through
         // amount_wan_template, and 150000000 becomes 1.5 shown through amount_yi_template.
         amount /= 100000000F;
         template = R.string.amount_yi_template;
      } else if(amount > 100000F) {
         amount /= 10000F;
         template = R.string.amount_wan_template;
      }

      String formatted = StockFormatKt.formatScale2(amount);
      // Every ".00" in the formatted number is removed, so whole results lose their zero decimals
      // before the template wraps the trimmed text.
      String trimmed = StringsKt.replace(formatted, ".00", "", false);
      formatted = trimmed;
      if(template != noTemplate) {
         formatted = context.getString(template, new Object[]{trimmed});
         Intrinsics.checkExpressionValueIsNotNull(formatted, "context.getString(strTemplate, str)");
      }

      return formatted;
   }

   public static final void setTextByUnit(TextView view, float amount) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setTextByUnit");
      Context context = view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      view.setText(formatAmount(amount, context));
   }

   public static final void setAmount(TextView view, float amount, @ColorRes int colorRes, boolean useDefaultForZero, boolean withSign) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setAmount");
      // A colorRes of 0 leaves the current text colour untouched; the masked overload passes 0
      // when bit 2 is set.
      if(colorRes != 0) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
      }

      // The default_text placeholder appears only when requested and the amount is exactly zero.
      // Otherwise withSign chooses formatWithSign over formatScale2.
      if(useDefaultForZero && amount == 0.0F) {
         view.setText(R.string.default_text);
      } else if(withSign) {
         view.setText(StockFormatKt.formatWithSign(amount));
      } else {
         view.setText(StockFormatKt.formatScale2(amount));
      }

   }

   public static void setAmount(TextView view, float amount, int colorRes, boolean useDefaultForZero, boolean withSign, int mask, Object marker) {
      if((mask & 2) != 0) {
         colorRes = 0;
      }

      if((mask & 4) != 0) {
         useDefaultForZero = false;
      }

      if((mask & 8) != 0) {
         withSign = false;
      }

      setAmount(view, amount, colorRes, useDefaultForZero, withSign);
   }

   public static int setAmountDiff$default(TextView view, float amount, float base, boolean useDefaultForZero, boolean withSign, int mask, Object marker) {
      // Bit 4 sets useDefaultForZero to false and bit 8 sets withSign to false before delegating.
      if((mask & 4) != 0) {
         useDefaultForZero = false;
      }

      if((mask & 8) != 0) {
         withSign = false;
      }

      return setAmountDiff(view, amount, base, useDefaultForZero, withSign);
   }

   public static final int setAmountDiff(TextView view, float amount, float base, boolean useDefaultForZero, boolean withSign) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setAmount");
      // Both values pass through toScale2 before the subtraction, so the colour follows the sign
      // of their difference at that scale. An amount above base gives red, one below gives green,
      // and an equal one gives grey.
      int color = colorForValue(StockFormatKt.toScale2(amount) - StockFormatKt.toScale2(base));
      setAmount(view, amount, color, useDefaultForZero, withSign);
      return color;
   }

   public static final void setTextFromHtml(TextView view, @StringRes int stringRes) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setTextFromHtml");
      Context context = view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "context");
      // Parses the resource string as HTML with flag 0 (legacy mode), so its tags appear as
      // formatting rather than as literal text.
      CharSequence text = HtmlCompat.fromHtml(context.getResources().getString(stringRes), 0);
      view.setText(text);
   }

   public static final void setVolumeToHand(TextView view, int volume) {
      Intrinsics.checkParameterIsNotNull(view, "$this$setVolumeToHand");
      // A zero volume shows default_text. Otherwise the volume is divided by 100 and the int cast
      // drops any fraction, so 12345 shows as 123.
      if(volume == 0) {
         view.setText(R.string.default_text);
      } else {
         view.setText(String.valueOf((int)StockFormatKt.toScale2((float)volume / 100F)));
      }

   }
}
