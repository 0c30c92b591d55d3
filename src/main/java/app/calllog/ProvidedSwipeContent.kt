package app.calllog

import androidx.compose.runtime.Composer
import app.compose.util.ComposableLambda

/**
 * The row inside the swipe row's content (SwipeDismissBackgroundContent), under its provided view
 * configuration: drawn as it is, each kind alike.
 */
class ProvidedSwipeContent(
    val content: ComposableLambda,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
