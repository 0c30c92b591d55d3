/*
 * Suspends until the given sheet state's hide animation completes.
 */
package app.calls2

import androidx.compose.material3.SheetState

class CallRefreshCoroutine(private val callRepository: SheetState) {
    suspend fun run() {
        this.callRepository.hide()
    }
}
