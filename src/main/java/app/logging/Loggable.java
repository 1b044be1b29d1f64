/*
 * Gives implementers two naming hooks, a class name and a logger tag, with static defaults in
 * LoggableHelper that read the object's runtime class. DefaultImpls forwards to the same helpers.
 */
package app.logging;

public interface Loggable {

    String getClassName();

    String getLoggerTag();
    final class LoggableHelper {
        public static String simpleClassName(Loggable loggable) {
            // getSimpleName() is empty for an anonymous class, so such implementers get an empty
            // class name.
            String simpleName = loggable.getClass().getSimpleName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            return simpleName;
        }

        public static String defaultTag(Loggable loggable) {
            // Uses the runtime class, so a subclass gets its own tag; a null from getTag throws
            // here.
            String tag = LoggerKt.getTag(loggable.getClass());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "getTag(javaClass)");
            return tag;
        }

        public static String getClassName(Loggable loggable) {
            return simpleClassName(loggable);
        }

        public static String getLoggerTag(Loggable loggable) {
            return defaultTag(loggable);
        }
    }

    /**
     * The same defaults under the name that Kotlin gives an interface's default methods.
     */
    final class DefaultImpls {
        public static String getClassName(Loggable loggable) {
            return LoggableHelper.simpleClassName(loggable);
        }

        public static String getLoggerTag(Loggable loggable) {
            return LoggableHelper.defaultTag(loggable);
        }
    }
}
