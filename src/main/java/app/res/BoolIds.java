/*
 * One int resource ID, flag, set to 2130968576 (0x7f040000) when the class is initialized.
 */
package app.res;

public final class BoolIds {
  public static final int flag;

  static {
    flag = 2130968576;
  }
}
