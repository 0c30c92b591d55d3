package drafts

import app.data.entity.DirectMessageDraftEntity
import app.flow.UserSettings
import app.inbox.SavedReply
import app.numbers.dao.MessagingStore
import kotlinx.coroutines.flow.first

/**
 * The drafts of direct messages that the saved-reply screen writes: a reply chosen for a contact
 * becomes the draft of the conversation between the user's messaging number and the contact's.
 */
class DraftRepository(
    private val store: MessagingStore,
    private val settings: UserSettings,
) {
    /** Makes [reply]'s text the draft to [clientNumber], replacing the draft there was. */
    suspend fun addSavedReply(clientNumber: String, reply: SavedReply) {
        store.insertDraft(DirectMessageDraftEntity(settings.defaultMessagingNumber.first(), clientNumber, reply.message))
    }
}
