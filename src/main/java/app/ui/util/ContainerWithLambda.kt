package app.ui.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [container] drawn in [modifier]'s box around [content], which it places itself (a decoration box);
 * [content] is a compose ComposableLambda (its result is Any?). */
@Composable
fun containerWithLambda(container: @Composable (@Composable () -> Any?) -> Unit, modifier: Modifier, content: @Composable () -> Any?) {
    Box(modifier) { container(content) }
}
