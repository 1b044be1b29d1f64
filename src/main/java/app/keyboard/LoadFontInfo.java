/*
 * Pairs a font bank number with a preset number as a small mutable value whose equals, hashCode
 * and toString all use both fields. The no-argument constructor goes through the mask constructor,
 * which puts -1 in place of each argument whose bit is set.
 */
package app.keyboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadFontInfo {
    public int fontBank;
    public int fontPreset;

    public LoadFontInfo(int fontBank, int fontPreset) {
        this.fontBank = fontBank;
        this.fontPreset = fontPreset;
    }

    // Each set bit of defaultMask replaces the matching argument with its default (-1).
    public LoadFontInfo(int fontBank, int fontPreset, int defaultMask, DefaultConstructorMarker marker) {
        // Bit 1 covers fontBank and bit 2 fontPreset; for example (4, 9, mask 2) gives bank 4 and
        // preset -1.
        this((defaultMask & 1) != 0 ? -1 : fontBank, (defaultMask & 2) != 0 ? -1 : fontPreset);
    }

    public LoadFontInfo() {
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public final int getFontPreset() {
        return this.fontPreset;
    }

    public final void setFontBank(int fontBank) {
        this.fontBank = fontBank;
    }

    public final void setFontPreset(int fontPreset) {
        this.fontPreset = fontPreset;
    }

    @Override
    public String toString() {
        return "LoadFontInfo(fontBank=" + this.fontBank + ", fontPreset=" + this.fontPreset + ")";
    }

    @Override
    public int hashCode() {
        // Bank 2 and preset 3 hash to 2*31+3 = 65; because the fields are mutable, changing one
        // after the object is stored in a hash-based collection leaves it under its old hash.
        int result = this.fontBank;
        result = result * 31 + this.fontPreset;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadFontInfo) {
                LoadFontInfo that = (LoadFontInfo) other;
                if (this.fontBank == that.fontBank) {
                    if (this.fontPreset == that.fontPreset) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
