/*
 * Runs a fetch while holding a semaphore permit, which limits how many fetches run concurrently.
 * runInterruptible lets cancellation interrupt the blocking ClickAction call, whose result is cast
 * to ImageResult.
 */
package app.image2

import app.common.ActionCallback
import app.common.ItemClickCallback
import app.ui.compose.ClickAction
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ImageFetcher(
    val fetch: ActionCallback,
    val request: ImageRequest,
    private val lock: Semaphore,
    val decoder: Decoder
) : ItemClickCallback {

    override suspend fun fetch(): ImageResult = lock.withPermit { runInterruptible { ClickAction(this@ImageFetcher, 6).invoke() as ImageResult } }
}
