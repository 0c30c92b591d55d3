// Library-name holder for Java users: `new ComposableLambda(block, tracked, key)` in the decompiled
// Java files is Jetpack Compose runtime's composable lambda (androidx.compose.runtime.internal,
// 1.7.6), made by composableLambdaInstance(key, tracked, block): see composable.ComposableLambdaImpl.
package lambdas

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : composable.ComposableLambdaImpl(block, tracked, key)
