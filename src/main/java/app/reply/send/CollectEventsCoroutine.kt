/*
 * Forwards each view-model event to onEvent, then pops the back stack once for each event.
 */
package app.reply.send

import androidx.navigation.NavController

suspend fun CollectEventsCoroutine(
    vm: SavedReplyViewModel,
    onEvent: (SRUiEvent) -> Unit,
    navController: NavController
) {
    vm.events.collect { event ->
        onEvent(event)
        navController.popBackStack()
    }
}
