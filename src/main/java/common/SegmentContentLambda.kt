package common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import app.media.MediaHelpers
import app.player.SegmentState
import app.ui.compose.CallbackAdapter

/**
 * The transcription player column's search navigator (kind 8; app.calls2.ContentRenderer kind 1
 * shows it while a search runs): the selected match's position, and next and previous buttons that
 * send PlayerNext and PlayerPrevious (CallbackAdapter kinds 22, 23) to [onEvent]. It rises with the
 * keyboard by [keyboardOffset].
 */
class SegmentContentLambda(
    private val segment: SegmentState,
    private val onEvent: Function1<*, *>,
    private val keyboardOffset: State<*>,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val onEvent = onEvent as Function1<Any?, Any?>
        MediaHelpers.SearchResultNavigator(
            segment, CallbackAdapter(onEvent, 22) as () -> Unit, CallbackAdapter(onEvent, 23) as () -> Unit,
            Modifier.offset { IntOffset(0, -(keyboardOffset.value as Int)) }, composer, 0
        )
    }
}
