/*
 * While isBusy stays true, reads the call controller's position on the main thread and emits it to
 * elapsedTime about once per second.
 */
package app.calllog

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun pollPositionJob(viewModel: FilterViewModel) {
    while (viewModel.isBusy.value) {
        val finalPosition = withContext(Dispatchers.Main) {
            viewModel.callController.getPosition()
        }
        viewModel.elapsedTime.emit(finalPosition)
        delay(1.seconds)
    }
}
