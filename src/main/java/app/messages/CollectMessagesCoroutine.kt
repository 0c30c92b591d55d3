/*
 * Passes each event from the flow to validateEventCoroutine; collectLatest cancels handling of an
 * older event once a newer one arrives.
 */
package app.messages

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectMessagesCoroutine(dispatcher: Flow<Unit3Value>, navigator: NavHostController)
{
    dispatcher.collectLatest { validateEventCoroutine(it, navigator) }
}
