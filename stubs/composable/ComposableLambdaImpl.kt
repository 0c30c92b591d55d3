// Library-name holder for Java users: the decompiled Java files construct Jetpack Compose runtime's
// composable lambda (androidx.compose.runtime.internal, 1.7.6) as `new ComposableLambdaImpl(block,
// tracked, key)` (and as `new ComposableLambda(...)`, lambdas.ComposableLambda, a subclass of this);
// this class is that lambda: it hands every call on to the real composableLambdaInstance(key,
// tracked, block), by which it implements the real ComposableLambda.
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

open class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
