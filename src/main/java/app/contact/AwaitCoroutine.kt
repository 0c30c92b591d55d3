/*
 * A suspend CoroutineScope extension whose only step is calling timer.b().
 */
package app.contact

import d0.i3_2
import libnames.*
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.AwaitCoroutine(timer: i3_2) {
    timer.b()
}
