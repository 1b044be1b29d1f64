/*
 * Two string resource ids, each value matching the hex in its name.
 */
package app.resource;

public final class StringIds {
    public static final int stringId7f100000 = 2131755008;
    public static final int stringId7f100001 = 2131755009;
}
