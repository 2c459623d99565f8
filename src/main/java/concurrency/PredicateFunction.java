/*
 * A one-argument function that also offers a boolean test on its input.
 */
package concurrency;

import kotlin.jvm.functions.Function1;

public interface PredicateFunction<P, R> extends Function1<P, R> {

    boolean test(P value);

}
