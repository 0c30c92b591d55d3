// Library-name aliases for Kotlin users: minified names of Jetpack Compose runtime's ComposableLambda (androidx.compose.runtime.internal, 1.7.6); p0.a_2(block, tracked, key) constructs one through composableLambdaInstance.
package p0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

fun a_2(block: Any, tracked: Boolean, key: Int): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
