/*
 * Keeps four integers for a keyboard layout: a mode, a visible white-key size, and start indices
 * for a top and a bottom row. It acts as a mutable value, with equals, hashCode and toString
 * covering all four fields in constructor order. The no-argument constructor routes through the
 * mask constructor, which gives 0, 0, 23 and 23.
 */
package app.keyboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Recording {
    public int keyboardMode;
    public int visibleWhiteKeySize;
    public int topVisibleStartIndex;
    public int bottomVisibleStartIndex;

    public Recording(int keyboardMode, int visibleWhiteKeySize, int topVisibleStartIndex, int bottomVisibleStartIndex) {
        this.keyboardMode = keyboardMode;
        this.visibleWhiteKeySize = visibleWhiteKeySize;
        this.topVisibleStartIndex = topVisibleStartIndex;
        this.bottomVisibleStartIndex = bottomVisibleStartIndex;
    }

    // Each set bit of defaultMask replaces the matching argument with its default (0, 0, 23, 23).
    public Recording(int keyboardMode, int visibleWhiteKeySize, int topVisibleStartIndex, int bottomVisibleStartIndex,
            int defaultMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 match the four arguments in order; mask 12 with (1, 5, 0, 0) gives
        // mode 1, size 5 and both start indices 23.
        this((defaultMask & 1) != 0 ? 0 : keyboardMode,
                (defaultMask & 2) != 0 ? 0 : visibleWhiteKeySize,
                (defaultMask & 4) != 0 ? 23 : topVisibleStartIndex,
                (defaultMask & 8) != 0 ? 23 : bottomVisibleStartIndex);
    }

    public Recording() {
        // Mask 15 sets all four bits, so each zero passed here is replaced by its default.
        this(0, 0, 0, 0, 15, (DefaultConstructorMarker) null);
    }

    public final int getBottomVisibleStartIndex() {
        return this.bottomVisibleStartIndex;
    }

    public final int getKeyboardMode() {
        return this.keyboardMode;
    }

    public final int getTopVisibleStartIndex() {
        return this.topVisibleStartIndex;
    }

    public final int getVisibleWhiteKeySize() {
        return this.visibleWhiteKeySize;
    }

    public final void setKeyboardMode(int keyboardMode) {
        this.keyboardMode = keyboardMode;
    }

    public final void setBottomVisibleStartIndex(int bottomVisibleStartIndex) {
        this.bottomVisibleStartIndex = bottomVisibleStartIndex;
    }

    public final void setTopVisibleStartIndex(int topVisibleStartIndex) {
        this.topVisibleStartIndex = topVisibleStartIndex;
    }

    public final void setVisibleWhiteKeySize(int visibleWhiteKeySize) {
        this.visibleWhiteKeySize = visibleWhiteKeySize;
    }

    @Override
    public String toString() {
        return "Recording(keyboardMode=" + this.keyboardMode + ", visibleWhiteKeySize=" + this.visibleWhiteKeySize + ", topVisibleStartIndex=" + this.topVisibleStartIndex + ", bottomVisibleStartIndex=" + this.bottomVisibleStartIndex + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 and silent int wraparound; (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810, and the defaults (0, 0, 23, 23) give 736.
        int result = this.keyboardMode;
        result = result * 31 + this.visibleWhiteKeySize;
        result = result * 31 + this.topVisibleStartIndex;
        result = result * 31 + this.bottomVisibleStartIndex;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise the other object must be a Recording
        // with all four fields equal, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof Recording) {
                Recording that = (Recording) other;
                if (this.keyboardMode == that.keyboardMode) {
                    if (this.visibleWhiteKeySize == that.visibleWhiteKeySize) {
                        if (this.topVisibleStartIndex == that.topVisibleStartIndex) {
                            if (this.bottomVisibleStartIndex == that.bottomVisibleStartIndex) {
                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
