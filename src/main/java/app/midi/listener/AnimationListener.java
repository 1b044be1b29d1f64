package app.midi.listener;

/**
 * Receives animation start, end and horizontal offset updates.
 */
public interface AnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    /** Sets the x offset of the animation.
     * @param offset - the x offset */
    void setAnimOffsetX(float offset);
}
