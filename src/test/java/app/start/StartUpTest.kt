package app.start

import android.content.ContentValues
import app.calllogs.AppComponent
import backend.BackendServer
import com.obvezo.justcall.JustCallApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.obvezo.justcall.core.database.JustCallDatabase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

/** The Application as the manifest names it: it builds its graph and runs its start-up tasks. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest : JobTestKit() {
    private val application = context as JustCallApplication

    @Test
    fun theStartStoresAnInstallIdAndFollowsTheSignedInUser() {
        val installId = await { runBlocking { application.sessionIdStore.sessionId.first() }.ifBlank { null } }
        assertTrue(installId.isNotBlank())

        val owner = server.data.accountByEmail("owner@example.com")!!
        val tokenAsked = AtomicBoolean(false)
        server.route("/dashboard-v2/token/${owner.userId}") {
            tokenAsked.set(true)
            BackendServer.Reply.json(buildJsonObject { put("token", "push-token") })
        }
        // The start's own identify (no one signed in) waits for the analytics client to be built; sign in
        // only then, or the two identifies may land in either order.
        runBlocking {
            application.analyticsHelper.client.isBuilt.await()
            application.userSettings.updateUserSettings(id = "")
            application.userSettings.updateUserSettings(id = owner.userId)
        }

        await { tokenAsked.get().takeIf { it } }
        // The token signs the push service's app ("messaging") in.
        val pushAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("messaging"))
        await { pushAuth.getAccessToken(false).takeIf { it.isSuccessful }?.result?.token?.takeIf { it == "push-token" } }
        assertEquals(owner.userId, await { application.analyticsHelper.client.getUserId() })
    }

    @Test
    fun theStartMovesTheOlderVersionsDraftsIntoTheDraftTable() {
        // The start that Robolectric ran first finishes its one-off tasks (the draft move, the install
        // event): only the four user observers stay. Otherwise its draft move races this one.
        val start = application.applicationScope.coroutineContext.job
        await { start.children.count().takeIf { it <= 4 } }
        application.openOrCreateDatabase("messages_db", 0, null).use { old ->
            old.execSQL("CREATE TABLE one_on_one_message_draft (justcall_number TEXT, client_number TEXT, draft_message TEXT)")
            old.insert("one_on_one_message_draft", null, ContentValues().apply {
                put("justcall_number", "+15550002222")
                put("client_number", "+15550001111")
                put("draft_message", "See you at noon")
            })
        }
        // The process starts again, now with the older version's database in place.
        application.onCreate()

        val database = (application.generatedComponent() as AppComponent).database.get() as JustCallDatabase
        val draft = await {
            database.query("SELECT draft_message FROM direct_message_draft WHERE client_number = ?", arrayOf("+15550001111"))
                .use { if (it.moveToFirst()) it.getString(0) else null }
        }
        assertEquals("See you at noon", draft)
        await { application.getDatabasePath("messages_db").takeIf { !it.exists() } }
    }

    @Test
    fun aDraftWithoutTextDoesNotStopTheOthersMoving() {
        val start = application.applicationScope.coroutineContext.job
        await { start.children.count().takeIf { it <= 4 } }
        application.openOrCreateDatabase("messages_db", 0, null).use { old ->
            old.execSQL("CREATE TABLE one_on_one_message_draft (justcall_number TEXT, client_number TEXT, draft_message TEXT)")
            old.execSQL("INSERT INTO one_on_one_message_draft VALUES ('+15550002222', '+15550003333', NULL)")
            old.execSQL("INSERT INTO one_on_one_message_draft VALUES ('+15550002222', '+15550001111', 'See you at noon')")
        }
        application.onCreate()

        // The move ends by deleting the older database.
        await { application.getDatabasePath("messages_db").takeIf { !it.exists() } }
        val database = (application.generatedComponent() as AppComponent).database.get() as JustCallDatabase
        val draft = database.query("SELECT draft_message FROM direct_message_draft WHERE client_number = ?", arrayOf("+15550001111"))
            .use { if (it.moveToFirst()) it.getString(0) else null }
        assertEquals("See you at noon", draft)
    }
}
