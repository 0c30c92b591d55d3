package tagfilter

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The tag chip's fixed composable slots. */
object TagChipComposables {
    /** The check mark shown before a selected tag (inside AnimatedVisibility). */
    @JvmField val checkmark: ComposableLambda = composableLambdaInstance(-1146730316, false,
        @Composable { _: Any? -> Icon(Icons.Default.Check, null) })
}
