/*
 * String resource IDs set during class initialization, each field name giving its value in hex
 * over the 0x7f11 prefix, 2131820544.
 */
package app.res;

public final class StringIds {
  public static final int string_7f11000d;
  public static final int string_7f110001;
  public static final int string_7f110006;
  public static final int string_7f110007;
  public static final int string_7f110008;
  public static final int string_7f11000a;
  public static final int string_7f110009;
  public static final int string_7f11000b;
  public static final int string_7f11000c;
  public static final int string_7f11000e;
  public static final int string_7f11000f;
  public static final int string_7f110010;
  public static final int string_7f110015;
  public static final int string_7f110011;

  static {
    // 0xd = 13, so 2131820544 + 13 = 2131820557.
    string_7f11000d = 2131820557;
    string_7f110001 = 2131820545;
    string_7f110006 = 2131820550;
    string_7f110007 = 2131820551;
    string_7f110008 = 2131820552;
    string_7f11000a = 2131820554;
    string_7f110009 = 2131820553;
    string_7f11000b = 2131820555;
    string_7f11000c = 2131820556;
    string_7f11000e = 2131820558;
    string_7f11000f = 2131820559;
    string_7f110010 = 2131820560;
    // 0x15 = 21 gives 2131820565, the largest in the class, and it is assigned before 0x11.
    string_7f110015 = 2131820565;
    // 0x11 = 17, so 2131820561.
    string_7f110011 = 2131820561;
  }
}
