// Library-name holder for Java users: the decompiled Java files construct Jetpack Compose runtime's
// composable lambda (androidx.compose.runtime.internal, 1.7.6) as `new ComposableLambda(block,
// tracked, key)`; this class is that lambda: it hands every call on to the real
// composableLambdaInstance(key, tracked, block), which it implements the real ComposableLambda by.
package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
