/*
 * Sets up the signed-in owner's settings and saved-reply permissions, then wires
 * SavedReplyViewModel by hand over ChatRepository, the in-process server's API clients and a Room
 * database on the graph's file. It walks one reply through its whole life. Progress is observed
 * through the view model's busy flag and filteredReplies state, the server's AppData list, and the
 * direct_message_draft table read with raw SQL. The steps run in order and share state: the reply
 * saved first is the one searched, chosen, edited and deleted. A second reply, added straight to
 * the server data, checks that search and delete touch only the right one.
 */
package app.reply

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.coroutine.StorageUploader
import app.flow.PermissionFlows
import app.flow.PermissionsDataStore
import app.flow.UserSettings
import app.flow.setBooleanPreferences
import app.inbox.SavedReply
import app.core.SavedReplyDeps
import app.network.api.ApiClient
import app.network.api.CallApi
import app.numbers.dao.MessagingStore
import app.replies.SavedReplyArgs
import app.reply.send.AttachmentsPicked
import app.reply.send.ContactPicked
import app.reply.send.DeleteSavedReply
import app.reply.send.EditSavedReply
import app.reply.send.SaveSavedReply
import app.reply.send.SavedReplyViewModel
import app.reply.send.SearchQueryChanged
import app.reply.send.SelectSavedReply
import app.repository.ChatRepository
import app.state.Loaded
import appinfo.AppInfo
import backend.AppData
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import messaging.mms.SelectedMmsData
import mms.DispatchingAdapter
import org.json.JSONObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The saved-reply job as its screen drives SavedReplyViewModel: a reply is saved, listed and
 * searched, chosen for a contact (it becomes the draft to that contact) and deleted, over
 * ChatRepository to the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class SavedReplyJobTest : JobTestKit() {
    // The file the graph opens; the saved-reply deps open it too and write the drafts there.
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "justcall-database").allowMainThreadQueries().build()

    /**
     * Closes the database opened in the field after each test.
     */
    @After
    fun stop() = database.close()

    /**
     * Reads the draft straight from the table for the owner's number set below, and gives null
     * until a row for that client exists; use closes the cursor.
     */
    private fun draftTo(clientNumber: String): String? =
        database.openHelper.readableDatabase
            .query("SELECT draft_message FROM direct_message_draft WHERE justcall_number = ? AND client_number = ?", arrayOf("+14155550101", clientNumber))
            .use { if (it.moveToFirst()) it.getString(0) else null }

    @Test
    fun aReplyIsSavedListedChosenForAContactAndDeleted() {
        val settings = UserSettings(context)
        val permissions = PermissionFlows(context)
        runBlocking {
            signIn(settings)
            val owner = server.data.accountByEmail("owner@example.com")!!
            // Gives the owner +14155550101 as their number, the same number draftTo filters on, so
            // the draft written for a chosen reply can be found.
            settings.updateUserSettings(
                owner.userId, owner.companyId, true, "", "Owner", owner.email, "", "", "", false, false, "US", "+14155550101",
                "+14155550101", false, false, false, false, false, false, true, false,
            )
            // Grants create, edit-own, delete-own and view-own for saved replies and leaves the
            // broader edit, delete and view off, so each step below acts on the owner's own
            // replies.
            PermissionsDataStore.getDataStore2(context).setBooleanPreferences(
                false, false, false, false, false, false, false, false, false,
                savedRepliesCreate = true, savedRepliesEditOwn = true, savedRepliesEdit = false,
                savedRepliesDeleteOwn = true, savedRepliesDelete = false, savedRepliesViewOwn = true, savedRepliesView = false,
            )
        }
        val store = MessagingStore(database)
        // An adapter whose user lookups emit nothing, so the repository gets no local user data.
        val localUsers = object : DispatchingAdapter {
            override fun observeUser(hash: String) = emptyFlow<Any?>()
        }
        val repository = ChatRepository(settings, permissions, CallApi(client, 6), localUsers, store, StorageUploader(context))
        val viewModel = SavedReplyViewModel(
            repository,
            SavedReplyArgs(settings, permissions, CallApi(client, 2)),
            SavedReplyDeps(settings, ApiClient(client, 2)),
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
        )
        // The test reads filteredReplies.value and the view model sends events, so a collector is
        // started for each in viewModelScope.
        viewModel.viewModelScope.launch { viewModel.filteredReplies.collect {} }
        viewModel.viewModelScope.launch { viewModel.events.collect {} }
        // The server's list itself; later reads see each save, edit and delete, as the size checks
        // below rely on.
        val saved = AppData.of(server.data).savedReplies

        // The file holds 3000 bytes to match the size given in SelectedMmsData, which the server's
        // mms JSON is expected to record.
        val photo = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // Picked before the save, the attachment ends up in the saved reply's mms JSON as its mime
        // type and size.
        viewModel.handleAction(AttachmentsPicked(listOf(SelectedMmsData(3000L, Uri.fromFile(photo), "image/jpeg", "photo.jpg"))))
        viewModel.handleAction(SaveSavedReply("Hours", "We open at nine"))
        // busy returns to false once the save is finished, and only then is the server list
        // checked.
        awaitUntil { !viewModel.busy.value }
        assertEquals(listOf("Hours" to "We open at nine"), saved.map { it.title to it.body })
        val mms = JSONObject(saved.single().mms)
        assertEquals(listOf("image/jpeg", "3000"), listOf(mms.getJSONArray("mime").getString(0), mms.getJSONArray("size").getString(0)))
        // A second reply for the same company and user, added on the server only, so the search
        // has one reply it must leave out and the delete has one it must keep.
        AppData.of(server.data).savedReplies += AppData.SavedReply("8", saved[0].companyId, saved[0].userId, "Thanks", "Thank you!", "")

        // The reload fetches both replies; the query nine then matches only the body of Hours, so
        // the list settles at one entry.
        viewModel.loadSavedReplies()
        viewModel.handleAction(SearchQueryChanged("nine"))
        awaitUntil { (viewModel.filteredReplies.value as? Loaded)?.let { (it.data as List<*>).size == 1 } == true }
        val reply = ((viewModel.filteredReplies.value as Loaded).data as List<*>).single() as SavedReply
        assertEquals("Hours", reply.title)

        // With the contact picked first, selecting the reply writes its body as the draft from
        // +14155550101 to +14155550123.
        viewModel.handleAction(ContactPicked("Ada", "+14155550123"))
        viewModel.handleAction(SelectSavedReply(reply))
        awaitUntil { draftTo("+14155550123") != null }
        assertEquals("We open at nine", draftTo("+14155550123"))

        // An edited reply is saved in place: same id, the new text listed.
        viewModel.handleAction(EditSavedReply(reply))
        // After EditSavedReply this save updates the chosen reply instead of adding one, which the
        // server count still being 2 confirms.
        viewModel.handleAction(SaveSavedReply("Hours", "We open at nine thirty"))
        awaitUntil { !viewModel.busy.value }
        viewModel.loadSavedReplies()
        // Waits until the listed reply differs from the one held, that is, until the reload
        // carries the new text.
        awaitUntil { (viewModel.filteredReplies.value as? Loaded)?.let { (it.data as List<*>).singleOrNull() != reply } == true }
        assertEquals(listOf(reply.id to "We open at nine thirty"), ((viewModel.filteredReplies.value as Loaded).data as List<*>).map { (it as SavedReply).id to it.message })
        assertEquals(2, saved.size)

        // Deleting by id removes Hours only, leaving Thanks as the single reply.
        viewModel.handleAction(DeleteSavedReply(reply.id))
        awaitUntil { saved.size == 1 }
        assertEquals("Thanks", saved.single().title)
    }
}
