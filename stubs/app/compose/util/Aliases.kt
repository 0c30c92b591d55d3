// Library-name aliases for Kotlin users: app.compose.util.a_2 and ComposableBlock are a minified and a
// made-up name of Jetpack Compose runtime's ComposableLambda (androidx.compose.runtime.internal,
// 1.7.6), as p0.a_2 is; so is app.compose.util.ComposableLambda for Kotlin users.
package app.compose.util

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
