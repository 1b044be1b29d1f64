/*
 * Closed set of five permission outcomes, each a stateless subclass with a shared singleton
 * instance.
 */
package app.logging;

public abstract class Outcome {
    public Outcome() {
    }

    /**
     * Each subclass calls this marker constructor with null; it delegates to the no-argument
     * constructor and carries no state.
     */
    public Outcome(kotlin.jvm.internal.DefaultConstructorMarker defaultArgMarker) {
        this();
    }

    /**
     * The public constructors allow further instances, so match outcomes with instanceof rather
     * than by identity with instance.
     */
    public static final class Granted extends Outcome {
        public static final Granted instance = new Granted();
        public Granted() {
            super(null);
        }
    }

    public static final class Denied extends Outcome {
        public static final Denied instance = new Denied();
        public Denied() {
            super(null);
        }
    }

    public static final class NeverAsked extends Outcome {
        public static final NeverAsked instance = new NeverAsked();
        public NeverAsked() {
            super(null);
        }
    }

    public static final class Rationale extends Outcome {
        public static final Rationale instance = new Rationale();
        public Rationale() {
            super(null);
        }
    }

    public static final class Unknown extends Outcome {
        public static final Unknown instance = new Unknown();
        public Unknown() {
            super(null);
        }
    }
}
