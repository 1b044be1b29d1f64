/*
 * One layout resource id; its value matches the hex in its name.
 */
package app.resource;

public final class LayoutIds {
    public static final int layoutId7f0b0029 = 2131427369;
}
