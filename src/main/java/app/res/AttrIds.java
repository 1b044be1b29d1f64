/*
 * Int resource IDs for attributes, all set once in the static block when the class is first
 * initialized. Each field name is its value in hexadecimal: attr_7f03001a holds 0x7f03001a =
 * 0x7f030000 (2130903040) + 26 = 2130903066. Every value shares the 0x7f03 high half, and no two
 * fields share a value.
 */
package app.res;

public final class AttrIds {
  /**
   * These are not compile-time constants because the value comes from the static block, so reads
   * happen at run time and these fields cannot serve as switch case labels.
   */
  public static final int attr_7f03001a;
  public static final int attr_7f030004;
  public static final int attr_7f030005;
  public static final int attr_7f030007;
  public static final int attr_7f030009;
  public static final int attr_7f03000b;
  public static final int attr_7f03000a;
  public static final int attr_7f03000c;
  public static final int attr_7f03000e;
  public static final int attr_7f03001e;
  public static final int attr_7f030021;
  public static final int attr_7f030022;
  public static final int attr_7f03002a;
  public static final int attr_7f030029;
  public static final int attr_7f03002b;
  public static final int attr_7f03003c;
  public static final int attr_7f0300ac;
  public static final int attr_7f030091;
  public static final int attr_7f0300b7;
  public static final int attr_7f0300f3;
  public static final int attr_7f0300ef;
  public static final int attr_7f0300ed;
  public static final int attr_7f0300f1;
  public static final int attr_7f0300f2;
  public static final int attr_7f030124;
  public static final int attr_7f03010d;
  public static final int attr_7f030172;
  public static final int attr_7f030192;
  public static final int attr_7f03018c;
  public static final int attr_7f030227;
  public static final int attr_7f0302b6;
  public static final int attr_7f030489;
  public static final int attr_7f030381;
  public static final int attr_7f0302b7;
  public static final int attr_7f03035a;
  public static final int attr_7f03037f;
  public static final int attr_7f03039b;
  public static final int attr_7f03039c;
  public static final int attr_7f0303fa;
  public static final int attr_7f0303ca;
  public static final int attr_7f030449;
  public static final int attr_7f030488;

  static {
    // Each final field must be assigned exactly once here or the class will not compile; the order
    // of assignments need not match the declarations.
    attr_7f03001a = 2130903066;
    attr_7f030004 = 2130903044;
    attr_7f030005 = 2130903045;
    attr_7f030007 = 2130903047;
    attr_7f030009 = 2130903049;
    attr_7f03000b = 2130903051;
    attr_7f03000a = 2130903050;
    attr_7f03000c = 2130903052;
    attr_7f03000e = 2130903054;
    attr_7f03001e = 2130903070;
    attr_7f030021 = 2130903073;
    attr_7f030022 = 2130903074;
    attr_7f03002a = 2130903082;
    attr_7f030029 = 2130903081;
    attr_7f03002b = 2130903083;
    attr_7f03003c = 2130903100;
    // 0xac = 172, and 2130903040 + 172 = 2130903212.
    attr_7f0300ac = 2130903212;
    attr_7f030091 = 2130903185;
    attr_7f0300b7 = 2130903223;
    attr_7f0300f3 = 2130903283;
    attr_7f0300ef = 2130903279;
    attr_7f0300ed = 2130903277;
    attr_7f0300f1 = 2130903281;
    attr_7f0300f2 = 2130903282;
    attr_7f030124 = 2130903332;
    attr_7f03010d = 2130903309;
    attr_7f030172 = 2130903410;
    attr_7f030192 = 2130903442;
    attr_7f03018c = 2130903436;
    attr_7f030227 = 2130903591;
    attr_7f0302b6 = 2130903734;
    // Largest value in the class: 0x489 = 1161, giving 2130904201.
    attr_7f030489 = 2130904201;
    attr_7f030381 = 2130903937;
    attr_7f0302b7 = 2130903735;
    attr_7f03035a = 2130903898;
    attr_7f03037f = 2130903935;
    attr_7f03039b = 2130903963;
    attr_7f03039c = 2130903964;
    attr_7f0303fa = 2130904058;
    attr_7f0303ca = 2130904010;
    attr_7f030449 = 2130904137;
    // 0x488 = 1160, one below the largest entry; the IDs in this class are not contiguous.
    attr_7f030488 = 2130904200;
  }
}
