/*
 * Each call either skips or builds a fresh ComposableLambda around ProvidedSwipeContent and hands
 * it to RuntimeFunctions.provide. Kind is fixed at construction and only selects the lambda key
 * and the index passed on.
 */
package app.calllog

import H.ButtonScope
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.Composer
import h0.RuntimeFunctions
import app.compose.util.ComposableLambda
import app.compose.util.ComposableLambdas
import libnames.*

/**
 * The swipe row's content (CallScaffoldLambda): the row under the view configuration it is given
 * (LocalViewConfiguration). Each kind wraps the content with its own lambda key and passes the kind
 * to ProvidedSwipeContent.
 */
class SwipeDismissBackgroundContent(
    val providedValue: ViewConfiguration,
    val content: ComposableLambda,
    val kind: Int
) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: ButtonScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // changed and 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear. Only
                // then, and only if the composer also reports skipping, is the body skipped with
                // skipToGroupEnd.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The wrapped content and the provided value come straight from the fields, so
                    // changing either needs a new instance.
                    RuntimeFunctions.provide(
                        LocalViewConfiguration.provides(providedValue),
                        ComposableLambdas.composableLambda(-1695376385, ProvidedSwipeContent(content, 0), composer),
                        composer,
                        56
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RuntimeFunctions.provide(
                        LocalViewConfiguration.provides(providedValue),
                        ComposableLambdas.composableLambda(1125033783, ProvidedSwipeContent(content, 1), composer),
                        composer,
                        56
                    )
                }
            }
            else -> {
                // Every kind other than 0 and 1, negatives included, lands here and passes 2
                // rather than its own value to ProvidedSwipeContent.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RuntimeFunctions.provide(
                        LocalViewConfiguration.provides(providedValue),
                        ComposableLambdas.composableLambda(252424329, ProvidedSwipeContent(content, 2), composer),
                        composer,
                        56
                    )
                }
            }
        }
    }
}
