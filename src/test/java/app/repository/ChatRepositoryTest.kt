/*
 * Exercises ChatRepository against the in-process backend with an in-memory Room database. It
 * covers saved replies filtered by permissions and parsed from their mms JSON. It also follows a
 * sent message through the inbox page, the message detail and the conversation's first page, then
 * adds an internal note. signedIn signs in and builds a fresh repository with a local-user adapter
 * that emits nothing. Each test then seeds AppData on the server and checks what the repository
 * returns. The database is closed after each test.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.room.Room
import app.inbox.ConversationListFilter
import app.loader.ThreadMessagePagingSource
import app.coroutine.StorageUploader
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.network.api.CallApi
import app.numbers.dao.MessagingStore
import app.flow.PermissionsDataStore
import app.flow.setBooleanPreferences
import backend.AppData
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import messaging.mms.UploadedMmsData
import mms.DispatchingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest : JobTestKit() {
    private val database = Room.inMemoryDatabaseBuilder(context, JustCallDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() = database.close()

    private suspend fun signedIn(): ChatRepository {
        val settings = UserSettings(context)
        signIn(settings)
        val localUsers = object : DispatchingAdapter {
            override fun observeUser(hash: String) = emptyFlow<Any?>()
        }
        return ChatRepository(
            settings, PermissionFlows(context), CallApi(client, 6), localUsers, MessagingStore(database), StorageUploader(context),
        )
    }

    @Test
    fun savedRepliesNeedAViewPermissionAndAreEditableByTheirOwnerOnly() = runBlocking {
        val repository = signedIn()
        AppData.of(server.data).savedReplies += listOf(
            AppData.SavedReply("7", "501", "1001", "Hours", "We open at nine", """{"files":["https://files.example/a.png"],"mime":["image/png"],"size":["2048"]}"""),
            AppData.SavedReply("8", "501", "1002", "Thanks", "Thank you!", ""),
        )

        // Before any saved-reply permission is set, loading fails with an Access denied message
        // rather than returning an empty list.
        assertEquals("Access denied", repository.loadAccessibleFiles("").exceptionOrNull()?.message)

        // Only view-own, edit-own and the broad delete are granted.
        PermissionsDataStore.getDataStore2(context).setBooleanPreferences(
            false, false, false, false, false, false, false, false, false,
            savedRepliesCreate = false, savedRepliesEditOwn = true, savedRepliesEdit = false,
            savedRepliesDeleteOwn = false, savedRepliesDelete = true, savedRepliesViewOwn = true, savedRepliesView = false,
        )
        // Both replies come back. With edit-own only, reply 7 of user 1001 is editable and reply 8
        // of user 1002 is not, while the broad delete makes 8 deletable.
        val replies = repository.loadAccessibleFiles("").getOrThrow().associateBy { it.id }
        assertEquals("We open at nine", replies.getValue("7").message)
        assertTrue(replies.getValue("7").canEdit)
        assertFalse(replies.getValue("8").canEdit)
        assertTrue(replies.getValue("8").canDelete)
        // The mms JSON's parallel files, mime and size arrays give one UploadedMmsData per file,
        // with the size as a Long; the empty mms string of reply 8 gives null.
        assertEquals(listOf(UploadedMmsData(2048L, "https://files.example/a.png", "image/png")), replies.getValue("7").mmsData)
        assertEquals(null, replies.getValue("8").mmsData)
    }

    @Test
    fun aSentMessageIsListedInTheInboxAndItsConversation() = runBlocking {
        val repository = signedIn()

        // From +14155550111 the backend refuses the send; the refusal comes back as a result with
        // status error, so getOrThrow does not throw.
        val refused = repository.sendMessage("+14155550111", "", "+14155550123", null, "Hello from sales").getOrThrow()
        assertEquals("error", refused.status)

        val sent = repository.sendMessage("+14155550101", "", "+14155550123", null, "Hello from sales").getOrThrow()
        assertEquals("success", sent.status)
        val messageId = sent.messageId!!

        // The client's contact as saved: a first name of two words and a last name with an apostrophe.
        backend.ContactRoutes.savedFor(server.data, "501", "+14155550123")!!.apply { firstName = "Mary Ann"; lastName = "O'Neil" }
        // The inbox is read straight from its paging source with a refresh of 20 rows and no key.
        val inbox = ThreadMessagePagingSource(UserSettings(context), "+14155550101", repository.remoteApi, "", ConversationListFilter())
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        val row = inbox.data.single { it.fromNumber == "+14155550123" }
        // The name joins first and last name. The initials take one letter from each, so the
        // two-word first name Mary Ann gives M and O'Neil gives O.
        assertEquals("Mary Ann O'Neil" to "MO", row.name to row.initials)
        assertEquals("Hello from sales", row.lastMessage.body)
        assertEquals(messageId, row.lastMessage.id)
        assertTrue(row.lastMessage.isReplied)
        // One conversation fits the refresh from a null key, and the next key is 1.
        assertEquals(1, inbox.nextKey)

        val message = repository.parseMessageDetail(messageId, messageId, "+14155550123", true).getOrThrow()!!
        assertEquals("Hello from sales", message.body)
        assertTrue(message.isSent)
        // The freshly sent message's delivery status reads as Unknown.
        assertEquals(app.inbox.DeliveryState.Unknown, (message.messageType as app.inbox.Normal).deliveryStatus)

        // The conversation screen's first page (LoadConversationJob) shows it as sent, newest first.
        val (page, next) = repository.getMessages("+14155550101", "+14155550123", 0).getOrThrow()
        assertEquals(listOf(messageId to "Hello from sales"), page.map { it.id to it.body })
        assertTrue(page.single().isSent)
        // The single message fits the first page, so there is no next page key.
        assertEquals(null, next)

        // An internal note on the same conversation (the conversation screen's SendMessageJob).
        val note = repository.sendMessage(jcNumber = "+14155550101", clientNumber = "+14155550123", message = "Call back at five", mentions = listOf("Ann Lee" to "Ann")).getOrThrow()
        assertTrue(note.isSuccessful)
        assertEquals(listOf("Call back at five"), AppData.of(server.data).conversationsOf(server.data.accounts.single { it.email == "owner@example.com" }).single { it.clientNumber == "+14155550123" }.notes.map { it.body })
    }
}
