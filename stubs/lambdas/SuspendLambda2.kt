// Library-name alias for Kotlin users: a made-up name for kotlin-stdlib's SuspendLambda
// (kotlin.coroutines.jvm.internal), the base class of compiled suspend lambdas.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

internal typealias SuspendLambda2 = kotlin.coroutines.jvm.internal.SuspendLambda
