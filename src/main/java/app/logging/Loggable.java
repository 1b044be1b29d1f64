package app.logging;

public interface Loggable {

    String getClassName();

    String getLoggerTag();
    /**
     * Default implementations for getClassName and getLoggerTag, both taken from the runtime
     * class.
     */
    final class LoggableHelper {
        public static String simpleClassName(Loggable loggable) {
            String simpleName = loggable.getClass().getSimpleName();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            return simpleName;
        }

        public static String defaultTag(Loggable loggable) {
            String tag = LoggerKt.getTag(loggable.getClass());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "getTag(javaClass)");
            return tag;
        }
    }
}
