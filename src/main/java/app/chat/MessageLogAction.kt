package app.chat

/** What the compose-new-message screen asks of its view model (`ChatViewModel.handleAction`). The
 * nested names are the event classes the screen's handlers build. */
abstract class MessageLogAction {
    typealias SelectCountry = CountrySelected

    object ToggleFullScreenCompose : MessageLogAction()

    /** A number picked or pasted into the number field, possibly with its country code. */
    typealias PasteNumber = ContactPicked

    typealias UpdateNumber = ClientNumberUpdated

    typealias UpdateMessage = MessageBodyUpdated

    typealias AddAttachment = MmsListAdded

    /** Removes the attachment at its index of the list as shown. */
    typealias RemoveAttachment = MmsRemovedEvent

    object HandleSendClick : MessageLogAction()

    /** The send of [HandleSendClick] that also hands the sent result to its onSuccess. */
    typealias SendMessage = SendMessageEvent

    /** A saved reply picked for the message. */
    typealias SelectMessage = SavedReplySelected

    /** Opens the attachment with [id] full screen. */
    data class ReviewImage(val id: String) : MessageLogAction()

    object DismissError : MessageLogAction()
}
