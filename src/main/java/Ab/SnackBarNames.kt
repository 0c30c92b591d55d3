// App classes under the minified names that app/ui/util2/TypeUtils.kt's snackbar container gives them.
package Ab

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The snackbar's message. */
internal typealias E_2 = app.ui.compose.CustomSnackBar

/** The container's effect: shows each message of the queue in turn (app.ui.compose.SnackBarShowJob). */
internal fun I_2(
    queue: Flow<*>,
    visible: MutableState<Boolean>,
    current: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    app.ui.compose.SnackBarShowJob(queue as Flow<E_2>, visible, current as MutableState<E_2?>)
}
