/*
 * Color resource IDs set at class initialization, each field name giving its value in hex:
 * color_7f050014 is 0x7f050000 (2131034112) + 20 = 2131034132.
 */
package app.res;

public final class ColorIds {
  public static final int color_7f050006;
  public static final int color_7f050007;
  public static final int color_7f050014;
  public static final int color_7f050015;
  public static final int color_7f050017;
  public static final int color_7f050016;
  public static final int color_7f050018;
  public static final int color_7f050019;

  static {
    color_7f050006 = 2131034118;
    color_7f050007 = 2131034119;
    color_7f050014 = 2131034132;
    color_7f050015 = 2131034133;
    color_7f050017 = 2131034135;
    color_7f050016 = 2131034134;
    color_7f050018 = 2131034136;
    color_7f050019 = 2131034137;
  }
}
