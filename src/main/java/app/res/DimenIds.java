/*
 * Dimension resource IDs assigned in the static block, each equal to the hex number in its field
 * name over the shared 0x7f06 prefix.
 */
package app.res;

public final class DimenIds {
  /**
   * Because it is set in the static block rather than at declaration, the value is not inlined
   * into callers.
   */
  public static final int dimen_7f06003b;
  public static final int dimen_7f060009;
  public static final int dimen_7f06000a;
  public static final int dimen_7f060016;
  public static final int dimen_7f060017;
  public static final int dimen_7f06002a;
  public static final int dimen_7f060029;
  public static final int dimen_7f060036;
  public static final int dimen_7f060037;
  public static final int dimen_7f06003c;
  public static final int dimen_7f06003d;
  public static final int dimen_7f06031a;
  public static final int dimen_7f06031d;
  public static final int dimen_7f06031b;
  public static final int dimen_7f06031e;

  static {
    // 0x3b = 59 above 0x7f060000 (2131099648), giving 2131099707.
    dimen_7f06003b = 2131099707;
    dimen_7f060009 = 2131099657;
    dimen_7f06000a = 2131099658;
    dimen_7f060016 = 2131099670;
    dimen_7f060017 = 2131099671;
    dimen_7f06002a = 2131099690;
    dimen_7f060029 = 2131099689;
    dimen_7f060036 = 2131099702;
    dimen_7f060037 = 2131099703;
    dimen_7f06003c = 2131099708;
    dimen_7f06003d = 2131099709;
    // The 0x31a group starts here: 0x31a = 794, so 2131099648 + 794 = 2131100442.
    dimen_7f06031a = 2131100442;
    dimen_7f06031d = 2131100445;
    dimen_7f06031b = 2131100443;
    dimen_7f06031e = 2131100446;
  }
}
