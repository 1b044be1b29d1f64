/*
 * Single-argument generic callback extending kotlin.Function, called through invoke(P1).
 */
package functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
