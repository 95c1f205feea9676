/*
 * Translates a colour type name into a numeric index through one lookup on a shared singleton that
 * holds no other state.
 */
package com.tortenia.sytg.palette;

import kotlin.jvm.internal.Intrinsics;

public final class ColorTypeMapper {
   public static final ColorTypeMapper instance = new ColorTypeMapper();

   private ColorTypeMapper() {
   }

   /**
    * The index follows the digit n and the prefix/colour pair: r…_red gives 4n-3, r…_blue gives
    * 4n-2, v…_red gives 4n-1 and v…_blue gives 4n. The 36 names therefore cover 1 to 36 with no
    * repeats, so r3_blue gives 10 and v9_blue gives 36. Matching is exact and case-sensitive, and
    * a null type throws from the parameter check.
    */
   public final int typeToIndex(String type) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      switch(type) {
      case "v1_blue":
         return 4;
      case "v2_blue":
         return 8;
      case "v3_blue":
         return 12;
      case "v4_blue":
         return 16;
      case "v5_blue":
         return 20;
      case "v6_blue":
         return 24;
      case "v7_blue":
         return 28;
      case "r1_red":
         return 1;
      case "r2_red":
         return 5;
      case "r3_red":
         return 9;
      case "r4_red":
         return 13;
      case "r5_red":
         return 17;
      case "r6_red":
         return 21;
      case "r7_red":
         return 25;
      case "r8_red":
         return 29;
      case "r9_red":
         return 33;
      case "v8_blue":
         return 32;
      case "v9_blue":
         return 36;
      case "v1_red":
         return 3;
      case "v2_red":
         return 7;
      case "v3_red":
         return 11;
      case "v4_red":
         return 15;
      case "v5_red":
         return 19;
      case "v6_red":
         return 23;
      case "v7_red":
         return 27;
      case "v8_red":
         return 31;
      case "v9_red":
         return 35;
      case "r1_blue":
         return 2;
      case "r2_blue":
         return 6;
      case "r3_blue":
         return 10;
      case "r4_blue":
         return 14;
      case "r5_blue":
         return 18;
      case "r6_blue":
         return 22;
      case "r7_blue":
         return 26;
      case "r8_blue":
         return 30;
      case "r9_blue":
         return 34;
      default:
         break;
      }

      // Any unlisted name ends here, and 0 lies outside 1–36, so callers can tell an unknown name
      // from every listed one.
      return 0;
   }
}
