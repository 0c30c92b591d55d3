/*
 * Adapts a snackbar host to a plain function of composer and change flags, so it can fill a slot
 * typed that way.
 */
package common

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A scaffold's snackbar slot: the host that shows the screen's messages. */
class SnackbarSlot(private val hostState: SnackbarHostState, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { SnackbarHost(hostState) }

    /**
     * At run time a parameterless composable lambda takes the composer and change flags, so the
     * cast hands both on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}
