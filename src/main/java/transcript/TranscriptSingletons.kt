package transcript

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.player.PlayerStyles

/**
 * The transcription screen's fixed pieces: the player's skip icons and loading rows (PlayerStyles),
 * and the search navigator's previous and next match arrows.
 */
object TranscriptSingletons {
    val rewindIcon: ComposableLambda get() = PlayerStyles.backwardIcon
    val forwardIcon: ComposableLambda get() = PlayerStyles.forwardIcon
    // The card's content runs in its column; the placeholder rows themselves take no scope.
    private object PlaceholderRows : Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            PlayerStyles.loadingPlaceholders.invoke(composer, 0)
        }
    }

    val placeholderContent: ComposableLambda = composableLambdaInstance(-2037833313, false, PlaceholderRows)

    private val previousArrow: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }
    private val nextArrow: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }

    val previousIcon: ComposableLambda = composableLambdaInstance(-1300469511, false, previousArrow)
    val nextIcon: ComposableLambda = composableLambdaInstance(1459346490, false, nextArrow)
}
