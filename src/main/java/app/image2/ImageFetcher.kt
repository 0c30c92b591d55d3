package app.image2

import app.common.ActionCallback
import app.common.ItemClickCallback
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class ImageFetcher(
    private val fetch: ActionCallback,
    private val request: ImageRequest,
    private val lock: Semaphore,
    private val decoder: Decoder
) : ItemClickCallback {

    /**
     * Only one fetch holds a permit of the shared semaphore at a time per permit; the blocking
     * call runs interruptibly so cancellation can stop it.
     */
    override suspend fun fetch(): ImageResult = lock.withPermit { runInterruptible { fetch.invoke() } }
}
