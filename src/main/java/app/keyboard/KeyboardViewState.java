/*
 * Holds mutable view settings for a keyboard: an AbstractPianoKey reference, an active key index,
 * last white and black key indices, and a zoom factor. Every field is public and also has a getter
 * and setter, so both paths read and write the same value, and nothing checks ranges.
 */
package app.keyboard;

import piano.AbstractPianoKey;

public final class KeyboardViewState {
    public AbstractPianoKey keyboard;
    public int activeKey = -1;
    public int lastWhiteKey = 99;
    public int lastBlackKey = 99;
    /**
     * Zoom starts at 1.0; setZoom stores any float, including zero or a negative value.
     */
    public float zoom = 1.0F;

    public final AbstractPianoKey getKeyboard() {
        return this.keyboard;
    }

    public final int getLastWhiteKey() {
        return this.lastWhiteKey;
    }

    public final int getLastBlackKey() {
        return this.lastBlackKey;
    }

    public final int getActiveKey() {
        return this.activeKey;
    }

    public final void setKeyboard(AbstractPianoKey keyboard) {
        this.keyboard = keyboard;
    }

    public final float getZoom() {
        return this.zoom;
    }

    public final void setLastWhiteKey(int lastWhiteKey) {
        this.lastWhiteKey = lastWhiteKey;
    }

    public final void setLastBlackKey(int lastBlackKey) {
        this.lastBlackKey = lastBlackKey;
    }

    public final void setActiveKey(int activeKey) {
        this.activeKey = activeKey;
    }

    public final void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
