package app.chat

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.calllog.ui.ComposeMessageScreen
import app.contacts.EditContactViewModel
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import backend.AppData
import backend.BackendServer
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import com.obvezo.justcall.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit
import testing.answerLate

/** A new message to a typed number, its view model made by the graph, goes out from the inbox's number. */
@RunWith(RobolectricTestRunner::class)
class NewMessageJobTest : JobTestKit() {
    /** MainActivity, opened for the inbox's number [jcNumber] if one is given, and the new message's view model the graph makes for it. */
    private fun newMessage(jcNumber: String? = null): Pair<MainActivity, ChatViewModel> {
        val intent = Intent(context, MainActivity::class.java).apply { jcNumber?.let { putExtra("jc_number", it) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return activity to ViewModelProvider(activity)[ChatViewModel::class.java]
    }

    /** The new message screen (ComposeMessageScreen) over the view model of [newMessage]. */
    private fun newMessageScreen(jcNumber: String? = null): Pair<ChatViewModel, ComposeWindows> {
        val (activity, viewModel) = newMessage(jcNumber)
        activity.setContent { ComposeMessageScreen(rememberNavController(), viewModel, ViewModelProvider(activity)[EditContactViewModel::class.java]) }
        return viewModel to ComposeWindows(activity)
    }

    @Test
    fun aTypedMessageGoesToTheTypedNumber() {
        signIn()
        // The account's numbers answer after its settings are stored.
        server.answerLate("/api/getallotednumber_rnp_scope")
        val (_, viewModel) = newMessage("+14155550102")

        viewModel.handleAction(MessageLogAction.SelectCountry(viewModel.countries.first { it.isoCode == "US" }))
        viewModel.handleAction(MessageLogAction.UpdateNumber("(415) 555-0123"))
        viewModel.handleAction(MessageLogAction.UpdateMessage("Your order is ready", false))
        // the inbox's number, once the session has stored the account's numbers
        awaitUntil { viewModel.client != null }
        viewModel.handleAction(MessageLogAction.HandleSendClick)
        awaitUntil { !viewModel.isUploading }

        assertEquals(null, viewModel.fileError)
        assertEquals("", viewModel.messageText)
        val owner = server.data.accountByEmail("owner@example.com")!!
        // The number's digits go with its country's code, as the screen shows it ("+1"), from the inbox's number (not the default).
        val sent = AppData.of(server.data).conversationsOf(owner).flatMap { c -> c.messages.map { Triple(c.jcNumber, c.clientNumber, it.body) } }
        assertEquals(listOf(Triple("+14155550102", "+14155550123", "Your order is ready")), sent)
    }

    /** A send that fails other than by the server's refusal (here a server that can't be reached) says so as the conversation's send does, and keeps the message. */
    @Test
    fun aFailedSendSaysANetworkErrorAndKeepsTheMessage() {
        signIn()
        val (_, viewModel) = newMessage()
        server.close()
        viewModel.handleAction(MessageLogAction.UpdateNumber("4155550123"))
        viewModel.handleAction(MessageLogAction.UpdateMessage("Your order is ready", false))
        viewModel.handleAction(MessageLogAction.HandleSendClick)
        awaitUntil { viewModel.fileError != null }

        assertEquals("A network error has occured.", viewModel.fileError)
        assertEquals("Your order is ready", viewModel.messageText)
    }

    /** A country picked on the screen and a file picked with its Attach: the file is listed, uploaded to storage on Send and goes with the new message to the number in that country. */
    @Test
    fun aFileAttachedOnTheScreenGoesWithTheNewMessage() {
        signIn()
        val (viewModel, windows) = newMessageScreen("+14155550101")
        // The country is picked from the sheet that the shown code opens.
        windows.click("+${viewModel.selectedCountry.phoneCode}")
        windows.click("United States +1")
        windows.type("To", "4155550123")
        windows.type("Message", "Your quote")
        val bytes = ByteArray(2000) { (it % 13).toByte() }
        windows.attach("quote.jpg", bytes)
        windows.find { windows.labels(it) == listOf("quote.jpg") }

        windows.click("Send")
        val owner = server.data.accountByEmail("owner@example.com")!!
        val sent = await { AppData.of(server.data).conversationsOf(owner).firstOrNull { it.clientNumber == "+14155550123" }?.messages?.lastOrNull() }
        assertEquals("Your quote", sent.body)
        val url = java.net.URI(sent.mms.single().first)
        assertEquals(bytes.toList(), java.net.URI("${server.url}/storage" + url.path).toURL().readBytes().toList())
    }

    /** A message of many lines scrolls in its field: Send stays on the screen under it. */
    @Test
    fun aLongMessageLeavesSendOnTheScreen() {
        signIn()
        val (_, windows) = newMessageScreen()
        windows.type("Message", (1..20).joinToString("\n") { "Line $it of the order's delivery details" })
        assertTrue(windows.find { windows.labels(it) == listOf("Send") }.boundsInWindow.height > 0f)
    }

    /**
     * With the plan's SMS copilot and the real-time tone check on, a shouted message typed on the
     * screen gets the copilot's nudge, shown above it.
     */
    @Test
    fun aShoutedMessageGetsTheCopilotsNudge() {
        signIn()
        offMain {
            app.flow.UserSettings(context).updateUserSettings(realTimeToneEnabled = true)
            app.flow.PermissionsDataStore.getDataStore2(context).edit { it[androidx.datastore.preferences.core.booleanPreferencesKey("is_sms_copilot_enabled")] = true }
        }
        val (viewModel, windows) = newMessageScreen()
        // The screen follows the switch while it shows (waited for as find waits, moving the UI's frames).
        windows.find { viewModel.nudgesEnabled.value }
        windows.type("Message", "PLEASE CALL ME BACK TODAY")
        windows.find { windows.labels(it) == listOf("This message may read as shouting; try sentence case.") }
    }

    /** A contact picked for the number (ContactPicked) sets the country its calling code names and keeps the national number. */
    @Test
    fun aPickedNumberTakesItsCountry() {
        signIn()
        val (_, viewModel) = newMessage()

        viewModel.handleAction(ContactPicked("442079460958"))

        assertEquals("GB", viewModel.selectedCountry.isoCode)
        assertEquals("2079460958", viewModel.phoneNumber)
    }

    /**
     * The contacts offered under To are those of the number last typed: typed on quickly, a search
     * whose reply comes late does not put back the contacts of the text before.
     */
    @Test
    fun theContactsOfferedAreThoseOfTheNumberLastTyped() {
        signIn()
        val slowNext = AtomicBoolean(false)
        val asked = AtomicInteger()
        val answered = AtomicInteger()
        server.route("/mobile/v1/get-contacts") {
            asked.incrementAndGet()
            if (slowNext.getAndSet(false)) Thread.sleep(1000)
            BackendServer.Reply.json(buildJsonObject {
                put("count", 2)
                putJsonArray("data") {
                    addJsonObject { put("id", "71"); put("fName", "Gina"); put("number", "+14155550170") }
                    addJsonObject { put("id", "72"); put("fName", "Gus"); put("number", "+14155550180") }
                }
            }).also { answered.incrementAndGet() }
        }
        val (_, windows) = newMessageScreen()
        fun shows(row: String) = windows.nodes().any { row in windows.labels(it) }
        windows.find { "Gus +14155550180" in windows.labels(it) }
        val before = answered.get()
        val askedBefore = asked.get()

        // The first number's search, if one goes out at once, is answered a second late.
        slowNext.set(true)
        windows.type("To", "41555501")
        val typed = System.currentTimeMillis()
        windows.find { asked.get() > askedBefore || System.currentTimeMillis() > typed + 500 }
        windows.type("To", "415555017")
        windows.find { answered.get() > before && shows("Gina +14155550170") && !shows("Gus +14155550180") }
        // Whatever reply comes last has come and been shown.
        val end = System.currentTimeMillis() + 1500
        windows.find { System.currentTimeMillis() > end }
        assertTrue(shows("Gina +14155550170") && !shows("Gus +14155550180"))
    }
}
