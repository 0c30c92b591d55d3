/*
 * Suspending wrapper that calls b() on the held sheet state.
 */
package app.cta

import d0.i3_2
import libnames.*

class RunSuspendTask(
    private val sheetState: i3_2,
) {
    suspend fun run() {
        sheetState.b()
    }
}
