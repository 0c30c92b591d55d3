package app.reply.send

import app.inbox.SavedReply
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import messaging.mms.MmsData

// What the saved-reply screen asks of SavedReplyViewModel.handleAction, beside the Java
// singletons AlertDismissed, CreateClicked, SavedReplyDeleteCancelled and TeammateFilterClicked.

/** Files picked for the reply being written. */
class AttachmentsPicked(val mmsList: List<MmsData>) : SavedReplyAction()

/** The picked file at its index is taken off. */
typealias AttachmentRemoved = MmsRemoved

/** The reply being written is saved under [title] (SaveReplyLambda sends it). */
class SetContactDetailsEvent(val title: String, val body: String) : SavedReplyAction()

/** The view model's name of [SetContactDetailsEvent]. */
typealias SaveSavedReply = SetContactDetailsEvent

/** The view model's name of the Java singleton [AlertDismissed] (the error alert closed). */
typealias ErrorDismissed = AlertDismissed

/** The reply of this id is to be deleted once the user confirms. */
class DeleteRequested(val selectedSavedReplyId: String?) : SavedReplyAction()

class EditSavedReply(val selectedSavedReply: SavedReply) : SavedReplyAction()

/** The user confirmed deleting the reply of this id (DispatchCallback sends it). */
class SavedReplyDeleteConfirmedEvent(val id: String) : SavedReplyAction()

/** The view model's name of [SavedReplyDeleteConfirmedEvent]. */
typealias DeleteSavedReply = SavedReplyDeleteConfirmedEvent

/** Only the replies of the teammate of this hash are listed; "all" lists every reply. */
class FilterSavedReplies(val selectedMemberHash: String) : SavedReplyAction()

class SearchQueryChanged(val query: String) : SavedReplyAction()

/** The view model's name of the Java singleton [CreateClicked]. */
typealias CreateSavedReply = CreateClicked

/** The screen was opened for the contact of this name (or id) and number. */
class ContactPicked(val contactId: String, val contactNumber: String) : SavedReplyAction()

/** The reply chosen for the picked contact. */
class SelectSavedReply(val reply: SavedReply) : SavedReplyAction()

/** What the saved-reply screen is told once, after resetState. */
sealed class SRUiEvent

data object ClearError : SRUiEvent()

/** The reply being written was saved, so its editor closes (sendReply sends it). */
data object SavedReplyEditClosedEvent : SRUiEvent()

/** A saved reply's files, as the attachment list holds them. */
val SavedReply.attachments: List<MmsData>? get() = mmsData?.filterIsInstance<MmsData>()

/** A file's name as the size-limit message lists it (an uploaded file's address). */
val MmsData.fileName: String get() = text

/** The loaded replies whose title or text holds [query], ignoring case; other states stay. */
fun LoadState.filter(query: String): LoadState {
    val replies = (this as? Loaded)?.data as? List<*> ?: return this
    return Loaded(replies.filter { it is SavedReply && (it.title.contains(query, true) || it.message.contains(query, true)) })
}

/** The error an [EmptyState] carries, as the view model reads it. */
val EmptyState.action: String? get() = message
