/*
 * Runs ViewTargetFinder.find with the same arguments every time. It calls find directly when the
 * current thread is the looper's thread; otherwise it switches to Dispatchers.Main and suspends
 * until find returns.
 */
package app.view

import Cd.l
import android.os.Looper
import android.view.View
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ViewTargetLoader(
    private val scope: l,
    private val target: ViewQuery,
    private val logger: Logger,
    private val view: View,
    private val tags: List<String>,
) {
    suspend fun load(): ViewTarget? {
        // A view with no handler, as when it is not attached, falls back to the main looper. Null
        // is returned only if that is missing too.
        val looper = view.handler?.looper ?: Looper.getMainLooper()
        if (looper == null) {
            logger.error("Unable to get main looper")
            return null
        }
        if (looper.thread == Thread.currentThread()) {
            return ViewTargetFinder.find(view, scope, target, tags, logger)
        }

        return withContext(Dispatchers.Main) {
            ViewTargetFinder.find(view, scope, target, tags, logger)
        }
    }
}
