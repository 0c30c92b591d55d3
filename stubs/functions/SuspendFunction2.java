// Library-name holder: a made-up name for kotlin-stdlib's Function2 (kotlin.jvm.functions), as the
// app's compiled suspend and composable lambdas implement it. Its users only implement it, in Java
// and Kotlin alike, so it is an interface that adds nothing to Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
