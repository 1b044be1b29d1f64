/*
 * Layout resource IDs, set once in the static block, each matching its field name's hex digits
 * over the 0x7f0b prefix (2131427328).
 */
package app.res;

public final class LayoutIds {
  /**
   * This field is final and set from the static block, so it cannot be used as a switch case
   * constant.
   */
  public static final int layout_7f0b000f;
  public static final int layout_7f0b0000;
  public static final int layout_7f0b0002;
  public static final int layout_7f0b0003;
  public static final int layout_7f0b0005;
  public static final int layout_7f0b000c;
  public static final int layout_7f0b000b;
  public static final int layout_7f0b000d;
  public static final int layout_7f0b000e;
  public static final int layout_7f0b0010;
  public static final int layout_7f0b0011;
  public static final int layout_7f0b0012;
  public static final int layout_7f0b0015;
  public static final int layout_7f0b0013;
  public static final int layout_7f0b0016;
  public static final int layout_7f0b0017;
  public static final int layout_7f0b0019;
  public static final int layout_7f0b0018;
  public static final int layout_7f0b001b;
  public static final int layout_7f0b0095;

  static {
    // It is declared first but is not the lowest: 0xf = 15 gives 2131427343.
    layout_7f0b000f = 2131427343;
    // At offset zero, this field equals the prefix 2131427328 exactly.
    layout_7f0b0000 = 2131427328;
    layout_7f0b0002 = 2131427330;
    layout_7f0b0003 = 2131427331;
    layout_7f0b0005 = 2131427333;
    layout_7f0b000c = 2131427340;
    layout_7f0b000b = 2131427339;
    layout_7f0b000d = 2131427341;
    layout_7f0b000e = 2131427342;
    layout_7f0b0010 = 2131427344;
    layout_7f0b0011 = 2131427345;
    layout_7f0b0012 = 2131427346;
    layout_7f0b0015 = 2131427349;
    layout_7f0b0013 = 2131427347;
    layout_7f0b0016 = 2131427350;
    layout_7f0b0017 = 2131427351;
    layout_7f0b0019 = 2131427353;
    layout_7f0b0018 = 2131427352;
    layout_7f0b001b = 2131427355;
    // 0x95 = 149, far beyond the others, which stop at 0x1b = 27: 2131427328 + 149 = 2131427477.
    layout_7f0b0095 = 2131427477;
  }
}
