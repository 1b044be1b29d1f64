/*
 * Generic callback interface with no parameters, returning R through invoke2.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke2();
}
