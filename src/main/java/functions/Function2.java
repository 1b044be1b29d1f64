/*
 * Two-argument generic callback extending kotlin.Function, called through invoke3.
 */
package functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke3(P1 p1, P2 p2);
}
