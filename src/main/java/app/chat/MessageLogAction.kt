package app.chat

import app.country.Country
import app.inbox.SavedReply
import messaging.mms.SelectedMmsData

/** What the compose-new-message screen asks of its view model (`ChatViewModel.handleAction`). */
abstract class MessageLogAction {
    data class SelectCountry(val country: Country) : MessageLogAction()

    object ToggleFullScreenCompose : MessageLogAction()

    /** A number pasted into the number field, possibly with its country code. */
    data class PasteNumber(val number: String) : MessageLogAction()

    data class UpdateNumber(val number: String) : MessageLogAction()

    data class UpdateMessage(val text: String, val isFromSuggestion: Boolean) : MessageLogAction()

    data class AddAttachment(val attachments: List<SelectedMmsData>) : MessageLogAction()

    /** Removes the attachment at [index] of the list as shown. */
    data class RemoveAttachment(val index: Int) : MessageLogAction()

    object HandleSendClick : MessageLogAction()

    /** The send of [HandleSendClick] that also hands the sent result to [onSuccess]. */
    data class SendMessage(val onSuccess: (Any?) -> Unit) : MessageLogAction()

    /** A saved reply picked for the message. */
    data class SelectMessage(val message: SavedReply) : MessageLogAction()

    /** Opens the attachment with [id] full screen. */
    data class ReviewImage(val id: String) : MessageLogAction()

    object DismissError : MessageLogAction()
}
