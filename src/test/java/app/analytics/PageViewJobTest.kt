package app.analytics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.UserPreferences
import backend.ContactRoutes
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import com.obvezo.justcall.JustCallApplication
import com.obvezo.justcall.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit
import java.util.concurrent.CopyOnWriteArrayList

/** The screens log their page views to the app's analytics as they are shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageViewJobTest : JobTestKit() {
    /** The page names of the views the app's analytics client takes from now (opted in here, and none goes further). */
    private fun pageViews(): List<String> {
        val pages = CopyOnWriteArrayList<String>()
        val tracker = (context as JustCallApplication).analyticsHelper.client
        tracker.configuration.optOut = false
        tracker.add(object : Plugin {
            override val type = Plugin.Type.Before
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent): BaseEvent? = null.also { event.eventProperties?.get("page name")?.let { pages += it.toString() } }
        })
        return pages
    }

    @Test
    fun theContactsTeamPhoneBookAndContactPagesAreLogged() {
        signIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain { UserPreferences.getDataStore4(context).edit { it[stringPreferencesKey("default_messaging_number")] = owner.numbers.first().phone } }
        ContactRoutes.contactsOf(server.data).add(0, ContactRoutes.Contact("7", owner.companyId).apply { firstName = "Grace"; number = "+14155550199" })
        val pages = pageViews()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { " pages=$pages " + ui.nodes().map(ui::labels) }
        ui.click("Contacts")
        ui.find { SemanticsActions.OnClick in it.config && "Grace" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.find { ui.labels(it) == listOf("Edit") }
        activity.onBackPressedDispatcher.onBackPressed()
        ui.click("Team")
        ui.click("Phone book")
        awaitUntil { pages.containsAll(listOf("contacts", "teams", "phonebook", "contact detail")) }
    }

    @Test
    fun theTranscriptionPageIsLogged() {
        val pages = pageViews()
        openHomeAt("call_transcription/CA1001L1")
        awaitUntil { "transcription" in pages }
    }
}
