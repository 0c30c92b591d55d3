/*
 * Saves edits to an existing tag through the view model's resource provider and mirrors a
 * successful edit into the view model's lists. Failure, an unsuccessful response and success are
 * handled as in tag creation, except for what success does. On success, `TagUpdatedEvent` then
 * `TagSavedEvent` go to `eventChannel`. The edited tag replaces the same-id entry in
 * `selectedItemsState`, and also in `contactEventsState` when that id is in `selectedAccounts`.
 * Every path clears `infoMessageState`.
 */
package app.messages

import app.inbox.ConversationTag
import app.inbox.EditTagResponse
import app.tags.TagEditorMode
import kotlinx.coroutines.CoroutineScope

class UpdateColorLambda(
    private val color: TagEditorMode,
    private val viewModel: AddContactViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `color` must be a `ColorUpdateParams`, or this cast throws before any request.
        val params = color as ColorUpdateParams
        // Color as #RRGGBB, alpha dropped
        val hex = java.lang.String.format("#%06X", 16777215 and A0.Y.L(params.color))
        val id = params.id
        val task = viewModel.resourceProvider.updateTag(id, params.name, hex)
        // A failed call sends no events and leaves both lists untouched.
        if (task.isFailure) {
            viewModel.errorMessageState.value = "Something went wrong."
            viewModel.infoMessageState.value = null
            return
        }
        val response: EditTagResponse = task.getOrThrow()
        if (response.isSuccessful) {
            viewModel.eventChannel.send(TagUpdatedEvent)
            viewModel.eventChannel.send(TagSavedEvent)
            val tag = ConversationTag(params.id, params.name, hex)
            // Entries are matched by id. Example: for ids [3, 7] and tag id 7, the result is [3,
            // edited tag]. If no id matches, the list keeps the same items, though it is still
            // reassigned.
            val transform = viewModel.selectedItemsState.value.map { item ->
                if (item.id == tag.id) tag else item
            }
            viewModel.selectedItemsState.value = transform
            // `contactEventsState` is rewritten only when `selectedAccounts` contains the tag id.
            // Otherwise it keeps its old entries.
            if (viewModel.selectedAccounts.value.contains(tag.id)) {
                val contactMap = viewModel.contactEventsState.value.map { item ->
                    if (item.id == tag.id) tag else item
                }
                viewModel.contactEventsState.value = contactMap
            }
            task.exceptionOrNull()
            viewModel.infoMessageState.value = null
            return
        }
        var message = response.message
        // A blank server message falls back to the generic error text.
        if (message.isBlank()) {
            message = "Something went wrong."
        }
        viewModel.errorMessageState.value = message
        task.exceptionOrNull()
        viewModel.infoMessageState.value = null
    }
}
