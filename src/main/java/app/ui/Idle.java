/*
 * Result subclass with no data, shared through its INSTANCE object.
 */
package app.ui;

public final class Idle extends Result {
    /**
     * [Idle] 实例
     */
    public static final Idle INSTANCE = new Idle();

    public Idle() {
        super(null);
    }
}
