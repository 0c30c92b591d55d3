// Library-name aliases for Kotlin users: app.compose.util.a_2 and ComposableLambda are a minified and a
// made-up name of Jetpack Compose runtime's ComposableLambda (androidx.compose.runtime.internal,
// 1.7.6), as p0.a_2 is.
package app.compose.util

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
