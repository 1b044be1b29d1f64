/*
 * Six-parameter function type extending kotlin.Function, declaring no invoke method.
 */
package functions;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {}
