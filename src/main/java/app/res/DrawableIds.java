/*
 * Drawable resource IDs, one static final int per field, all assigned when the class is
 * initialized. Field names encode the value in hex over the common 0x7f08 prefix, and the values
 * are not in declaration order: drawable_7f080044 comes first, yet 0x44 = 68 gives 2131230788,
 * which is above the next field's 2131230773. Because the values come from a static block, callers
 * read them at run time instead of having them copied in as constants.
 */
package app.res;

public final class DrawableIds {
  public static final int drawable_7f080044;
  public static final int drawable_7f080035;
  public static final int drawable_7f080036;
  public static final int drawable_7f080037;
  public static final int drawable_7f08003a;
  public static final int drawable_7f08003d;
  public static final int drawable_7f08003b;
  public static final int drawable_7f080041;
  public static final int drawable_7f080043;
  public static final int drawable_7f08004c;
  public static final int drawable_7f080072;
  public static final int drawable_7f080097;
  public static final int drawable_7f0800a3;
  public static final int drawable_7f080098;
  public static final int drawable_7f0800a4;
  public static final int drawable_7f0800ab;
  public static final int drawable_7f080100;
  public static final int drawable_7f0800d9;
  public static final int drawable_7f080154;
  public static final int drawable_7f0801f6;
  public static final int drawable_7f0801ed;
  public static final int drawable_7f08019f;
  public static final int drawable_7f0801ee;
  public static final int drawable_7f0801ef;
  public static final int drawable_7f0801f8;
  public static final int drawable_7f0801f7;
  public static final int drawable_7f0801f9;
  public static final int drawable_7f0801fb;
  public static final int drawable_7f0801fa;
  public static final int drawable_7f0801fc;
  public static final int drawable_7f08020b;
  public static final int drawable_7f080272;
  public static final int drawable_7f080249;
  public static final int drawable_7f080216;
  public static final int drawable_7f080229;
  public static final int drawable_7f08022f;
  public static final int drawable_7f08024a;
  public static final int drawable_7f08025d;
  public static final int drawable_7f08026c;
  public static final int drawable_7f08025e;
  public static final int drawable_7f08026d;
  public static final int drawable_7f08026e;

  static {
    // 0x7f080000 is 2131230720; adding the low hex part of the name, here 68, gives 2131230788.
    drawable_7f080044 = 2131230788;
    drawable_7f080035 = 2131230773;
    drawable_7f080036 = 2131230774;
    drawable_7f080037 = 2131230775;
    drawable_7f08003a = 2131230778;
    drawable_7f08003d = 2131230781;
    drawable_7f08003b = 2131230779;
    drawable_7f080041 = 2131230785;
    drawable_7f080043 = 2131230787;
    drawable_7f08004c = 2131230796;
    drawable_7f080072 = 2131230834;
    drawable_7f080097 = 2131230871;
    drawable_7f0800a3 = 2131230883;
    drawable_7f080098 = 2131230872;
    drawable_7f0800a4 = 2131230884;
    drawable_7f0800ab = 2131230891;
    // 0x100 = 256, the first value past 0xff: 2131230720 + 256 = 2131230976.
    drawable_7f080100 = 2131230976;
    drawable_7f0800d9 = 2131230937;
    drawable_7f080154 = 2131231060;
    drawable_7f0801f6 = 2131231222;
    drawable_7f0801ed = 2131231213;
    // 0x19f = 415 sits below its neighbours 0x1ed and 0x1ee, so the assignments follow no numeric
    // order.
    drawable_7f08019f = 2131231135;
    drawable_7f0801ee = 2131231214;
    drawable_7f0801ef = 2131231215;
    drawable_7f0801f8 = 2131231224;
    drawable_7f0801f7 = 2131231223;
    drawable_7f0801f9 = 2131231225;
    drawable_7f0801fb = 2131231227;
    drawable_7f0801fa = 2131231226;
    drawable_7f0801fc = 2131231228;
    drawable_7f08020b = 2131231243;
    // Largest drawable ID in the class: 0x272 = 626, so 2131231346.
    drawable_7f080272 = 2131231346;
    drawable_7f080249 = 2131231305;
    drawable_7f080216 = 2131231254;
    drawable_7f080229 = 2131231273;
    drawable_7f08022f = 2131231279;
    drawable_7f08024a = 2131231306;
    drawable_7f08025d = 2131231325;
    drawable_7f08026c = 2131231340;
    drawable_7f08025e = 2131231326;
    drawable_7f08026d = 2131231341;
    // 0x26e = 622; adding a drawable means declaring the final field and assigning it once in this
    // block, or compilation fails.
    drawable_7f08026e = 2131231342;
  }
}
