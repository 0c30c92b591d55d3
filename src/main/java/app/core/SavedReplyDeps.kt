package app.core

import androidx.room.Room
import app.data.entity.DirectMessageDraftEntity
import app.flow.UserSettings
import app.inbox.SavedReply
import app.network.api.ApiClient
import app.numbers.dao.MessagingStore
import callbacks.DatabaseCallbacks
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.first

/**
 * The user's settings and the account API, as the graph hands them to the saved-reply screen
 * (its draft repository) and to the team-member sources. A reply chosen for a contact becomes the
 * draft of the conversation between the user's messaging number and the contact's, in the app's
 * database (the same file, "justcall-database", that the graph opens).
 */
class SavedReplyDeps(
    val settings: UserSettings,
    val api: ApiClient,
) {
    val apiClient: ApiClient get() = api

    private val store: MessagingStore by lazy {
        Room.databaseBuilder(settings.context.applicationContext, JustCallDatabase::class.java, "justcall-database")
            .addCallback(DatabaseCallbacks.DEFAULT)
            .build()
            .messagingStore()
    }

    /** Makes [reply]'s text the draft to [clientNumber], replacing the draft there was. */
    suspend fun addSavedReply(clientNumber: String, reply: SavedReply) {
        store.insertDraft(DirectMessageDraftEntity(settings.defaultMessagingNumber.first(), clientNumber, reply.message))
    }
}
