package app.analytics

import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.UserPreferences
import backend.ContactRoutes
import com.obvezo.justcall.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit

/** The screens log their page views to the app's analytics as they are shown (the transcription's: TranscriptionJobTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageViewJobTest : JobTestKit() {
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
}
