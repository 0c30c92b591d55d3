// Library-name alias for Kotlin users: a made-up name for kotlin-stdlib's Function2 (kotlin.jvm.functions),
// as compiled suspend lambdas implement it.
package functions

typealias SuspendFunction2<P1, P2, R> = Function2<P1, P2, R>
