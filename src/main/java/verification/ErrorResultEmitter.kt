/*
 * Each call emits one ERROR StatusMessage with fixed text to collector; the scope argument is
 * ignored.
 */
package verification

import ce.G_2
import fe.d0_2
import status.StatusMessage
import status.StatusType

class ErrorResultEmitter(
    val collector: d0_2
) {
    suspend operator fun invoke(scope: G_2) {
        collector.emit(
            StatusMessage(
                StatusType.ERROR,
                "Something went wrong"
            )
        )
    }
}
