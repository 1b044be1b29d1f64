/*
 * Holds one fixed int in an immutable abstract base, and IntValueZero offers a shared instance
 * that carries 0. The marker constructor ignores its second argument and delegates to the
 * one-argument constructor.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntValue {
    public IntValue(int value) {
        this.value = value;
    }

    public IntValue(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    public final int getValue() {
        return value;
    }

    public final int value;

    public static final class IntValueZero extends IntValue {
        public static final IntValueZero INSTANCE = new IntValueZero();

        public IntValueZero() {
            super(0, null);
        }
    }
}
