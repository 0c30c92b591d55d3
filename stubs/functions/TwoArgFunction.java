// Library-name holder: a made-up name for kotlin-stdlib's Function2 (kotlin.jvm.functions), as the
// app's composable slot lambdas implement it. Its users only implement it, so it is an interface
// that adds nothing to Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
