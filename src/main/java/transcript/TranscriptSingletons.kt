package transcript

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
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
    val placeholderContent: ComposableLambda get() = PlayerStyles.loadingPlaceholders

    private val previousArrow: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null) }
    private val nextArrow: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }

    val previousIcon: ComposableLambda = composableLambdaInstance(-1300469511, false, previousArrow)
    val nextIcon: ComposableLambda = composableLambdaInstance(1459346490, false, nextArrow)
}
