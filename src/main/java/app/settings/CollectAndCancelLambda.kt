/*
 * Reads every message from the host's events channel until it closes, shows each one as a
 * snackbar, and cancels the channel when done; a non-String message makes the cast throw.
 */
package app.settings

import app.ui2.FilterStateHolder
import kotlinx.coroutines.channels.consumeEach

class CollectAndCancelLambda(private val host: MainViewModel, private val source: FilterStateHolder) {
    suspend operator fun invoke() {
        host.events.consumeEach { message ->
            source.showSnackbar(message as String)
        }
    }
}
