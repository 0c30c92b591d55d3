/*
 * Creates a tag from the editor's name and color through the view model's resource provider, then
 * records the outcome in the view model's state. There are three outcomes. A failed call sets a
 * generic error. An unsuccessful response sets its own message, or the generic one if that message
 * is blank. Success sends two events and appends the new tag to `selectedItemsState`. Every path
 * ends with `infoMessageState` set to null.
 */
package app.messages

import app.inbox.CreateTagResponse
import app.inbox.ConversationTag
import app.tags.TagEditorMode
import kotlinx.coroutines.CoroutineScope

class SaveColorLambda(
    private val color: TagEditorMode,
    private val viewModel: AddContactViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // `color` must be a `ColorSaveParams`, or this cast throws before any request is made.
        val params = color as ColorSaveParams
        // Color as #RRGGBB, alpha dropped
        val hex = java.lang.String.format("#%06X", 16777215 and A0.Y.L(params.color))
        val name = params.name
        val task = viewModel.resourceProvider.createTag(name, hex)
        // A failed call shows a generic error text and clears the info message.
        if (task.isFailure) {
            task.exceptionOrNull()
            viewModel.errorMessageState.value = "Something went wrong."
            viewModel.infoMessageState.value = null
            return
        }
        val response: CreateTagResponse = task.getOrThrow()
        if (response.isSuccessful) {
            // Both events are sent before the selection changes. The new tag takes the
            // server-returned `tagId`, with the local name and hex.
            viewModel.eventChannel.send(TagSavedEvent)
            viewModel.actionChannel.send(TagCreatedEvent)
            val tag = ConversationTag(response.tagId, params.name, hex)
            val current = viewModel.selectedItemsState.value
            viewModel.selectedItemsState.value = current + tag
            task.exceptionOrNull()
            viewModel.infoMessageState.value = null
            return
        }
        var message = response.message
        // A blank server message is replaced with the same generic text used for a failed call.
        if (message.isBlank()) {
            message = "Something went wrong."
        }
        viewModel.errorMessageState.value = message
        task.exceptionOrNull()
        viewModel.infoMessageState.value = null
    }
}
