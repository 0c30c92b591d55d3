package app.contact

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.call.ScreenLambda
import app.api.ApiHolder
import app.calling.ExistingPhoneNumber
import app.inbox.Contact
import app.ui.compose3.FormBodyFactory
import com.obvezo.justcall.ui.MainActivity
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import backend.AppData
import backend.ContactRoutes
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.UserPreferences
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.JobTestKit
import testing.answerLate

/**
 * The contact job as its screens drive it: a contact created in the create sheet (ContactViewModel),
 * then opened, edited and saved in the update sheet (FormViewModel), over ApiHolder to the backend
 * replacement. It draws in the start test's native-graphics sandbox, as CallLogsFilterJobTest does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactJobTest : JobTestKit() {
    // Built as app.calllogs.AppComponent.buildSettingsStore builds it.
    private val holder = ApiHolder(0).also {
        it.userPreferences = UserSettings(context)
        it.api = ApiClient(client, 0)
    }

    @Test
    fun aContactIsCreatedThenEditedWithAnotherNumber() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain { holder.userPreferences.updateUserSettings(userAuthHash = owner.hash) }
        val contacts = ContactRoutes.contactsOf(server.data)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }

        // The create sheet (ScreenLambda kind 3) opened for a number: Save without a name says so.
        val create = ContactViewModel(holder)
        var created = 0
        activity.setContent { ScreenLambda("+14155550199", create, {}, { created++ }, {}, 3).invoke(null, currentComposer, 0) }
        ui.find { ui.field(it) == "+14155550199" }
        // Save's label (AppColors.accent) reads on its button (AppColors.actionButton) as the sheet draws them:
        // around the middle of the button, its ink against its most drawn colour.
        val save = ui.find { ui.labels(it) == listOf("Save") }.boundsInWindow.center
        val view = activity.window.decorView
        val drawn = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { view.draw(android.graphics.Canvas(it)) }
        val dp = activity.resources.displayMetrics.density
        val pixels = ((save.x - 16 * dp).toInt() until (save.x + 16 * dp).toInt()).flatMap { x -> ((save.y - 8 * dp).toInt() until (save.y + 8 * dp).toInt()).map { drawn.getPixel(x, it) } }
        val button = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        val contrast = pixels.maxOf { androidx.core.graphics.ColorUtils.calculateContrast(it, button) }
        assertTrue("$contrast", contrast >= 4.5)
        ui.click("Save")
        ui.find { ui.labels(it) == listOf("Please enter name") }
        ui.click("Continue")
        assertEquals(0, created)
        ui.type("First name", "Grace")
        ui.type("Company", "Navy")
        ui.click("Save")
        awaitUntil { created == 1 }
        val contact = contacts.single { it.number == "+14155550199" }
        assertEquals(listOf("Grace", "+14155550199", "Navy"), listOf(contact.firstName, contact.number, contact.company))

        // The update sheet (kind 4) loads the contact; a last name and an extra number are saved.
        val form = FormViewModel(holder)
        var updated = 0
        activity.setContent { ScreenLambda(form, contact.id, {}, { updated++ }, {}, 4).invoke(null, currentComposer, 0) }
        ui.find { ui.field(it) == "Grace" }
        ui.type("Last name", "Hopper")
        ui.click("Add number")
        val extra = ui.find { ui.field(it) == "" && ui.labels(it).isEmpty() }
        extra.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("+14155550198"))
        ui.click("Save")
        awaitUntil { updated == 1 }
        assertEquals(listOf("Hopper", "Navy"), listOf(contact.lastName, contact.company))
        assertEquals(listOf("Other" to "+14155550198"), contact.numbers.map { it.label to it.number })

        // Opened again, the stored number comes back with its id.
        form.onEvent(SetContactId(contact.id))
        awaitUntil { form.itemsState.value.isNotEmpty() && !form.isBusy.value }
        assertEquals(ExistingPhoneNumber(contact.numbers[0].id, "Other", "+14155550198"), form.itemsState.value.single())
    }

    /**
     * Signed in, with the company's contact Grace (given [id]) first in the list, the home opened on its Contacts tab;
     * [lateSync]: the default messaging number only as the session's sync stores it, from feature flags answered 1.5 s late.
     */
    private fun contactsTabWithGrace(id: String, lateSync: Boolean = false): Pair<ComposeWindows, ContactRoutes.Contact> {
        signIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        // The list asks for the contacts of the default messaging number (set by the session sync).
        if (lateSync) server.answerLate("/mobile/v1/get-feature-flags")
        else offMain { UserPreferences.getDataStore4(context).edit { it[stringPreferencesKey("default_messaging_number")] = owner.numbers.first().phone } }
        // First in the list, so that its row is on screen however tall the rows' call and message buttons make them.
        val grace = ContactRoutes.Contact(id, owner.companyId).apply { firstName = "Grace"; number = "+14155550199" }
        ContactRoutes.contactsOf(server.data).add(0, grace)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.click("Contacts")
        return ui to grace
    }

    @Test
    fun theContactsTabListsTheCompanysContacts() {
        val (ui) = contactsTabWithGrace("7", lateSync = true)
        ui.find { "Grace" in ui.labels(it) }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aContactIsCreatedFromTheContactsTabAndAnotherEditedFromItsPage() {
        val (ui, grace) = contactsTabWithGrace("77")
        val contacts = ContactRoutes.contactsOf(server.data)

        // The list's Add Contact icon opens the create sheet; saved, the contact is the company's and the list
        // loads again with it, as it does for a second one saved after it (the tall screen shows the rows after
        // the company's seeded contacts).
        for ((name, number) in listOf("Ada" to "+14155550197", "Alan" to "+14155550196")) {
            ui.click("Add Contact")
            ui.type("First name", name)
            ui.type("Number", number)
            ui.click("Save")
            ui.find { SemanticsActions.OnClick in it.config && name in ui.labels(it) }
            assertEquals(name, contacts.single { it.number == number }.firstName)
        }
        ui.find { ui.labels(it) == listOf("Contact created") }

        // A contact's page: Edit opens the update sheet on it; saved, the page shows the new name.
        ui.find { SemanticsActions.OnClick in it.config && "Grace" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.click("Edit")
        ui.find { ui.field(it) == "Grace" }
        ui.type("Last name", "Hopper")
        ui.click("Save")
        ui.find { ui.labels(it) == listOf("Grace Hopper") }
        assertEquals("Hopper", grace.lastName)

        // Back on the list (told by the page's isContactModified), the contact is listed by its new name.
        ui.click("Back")
        ui.find { SemanticsActions.OnClick in it.config && "Grace Hopper" in ui.labels(it) }
    }

    /** A contact's long name wraps beside its page's Edit and Delete, which stay on the screen. */
    @Test
    fun aLongNamedContactsPageKeepsEditAndDelete() {
        val (ui, grace) = contactsTabWithGrace("80")
        grace.lastName = "Wolfeschlegelsteinhausen-Bergerdorff Montgomery-Smythe"
        ui.find { SemanticsActions.OnClick in it.config && "Grace" in ui.labels(it).joinToString() }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.find { ui.labels(it) == listOf("Grace " + grace.lastName) }
        for (label in listOf("Edit", "Delete")) assertTrue(label, ui.find { ui.labels(it) == listOf(label) }.boundsInWindow.width > 0f)
    }

    /** With the largest text (font scale 2) on a phone of 360 x 640 dp, the create sheet scrolls to its Email, which a finger reaches and the contact keeps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCreateSheetsEmailIsReachedWithLargeText() {
        RuntimeEnvironment.setFontScale(2f)
        val (ui) = contactsTabWithGrace("81")
        ui.click("Add Contact")
        ui.type("First name", "Ada")
        ui.type("Number", "+14155550197")
        // Scrolled down as far as it goes, as a finger would, then a finger on Email.
        val email = ui.find { SemanticsActions.SetText in it.config && ui.labels(it) == listOf("Email") }
        ui.scrollDownTo(email)
        ui.tap("Email")
        ui.find { it.config.getOrNull(SemanticsProperties.Focused) == true && ui.labels(it) == listOf("Email") }
        ui.type("Email", "ada@example.com")
        ui.click("Save")
        ui.find { ui.labels(it) == listOf("Contact created") }
        assertEquals("ada@example.com", ContactRoutes.contactsOf(server.data).single { it.number == "+14155550197" }.email)
    }

    /**
     * The list consumes the page's isContactModified when it loads again (ContactModifiedCoroutine):
     * a contact opened after an edit and left unedited does not page the list again.
     */
    @Test
    fun aContactLeftUneditedAfterAnEditDoesNotLoadTheListAgain() {
        val (ui, grace) = contactsTabWithGrace("79")
        fun open(name: String) = ui.find { SemanticsActions.OnClick in it.config && name in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        open("Grace")
        ui.click("Edit")
        ui.find { ui.field(it) == "Grace" }
        ui.type("Last name", "Hopper")
        ui.click("Save")
        ui.find { ui.labels(it) == listOf("Grace Hopper") }
        ui.click("Back")
        open("Grace Hopper")
        ui.find { ui.labels(it) == listOf("Grace Hopper") }
        // Renamed on the backend only: a list paged again would show it.
        grace.lastName = "Brewster"
        ui.click("Back")
        ui.find { "Add Contact" in ui.labels(it) }
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            ui.find { true }
            assertEquals(emptyList<SemanticsNode>(), ui.nodes().filter { "Grace Brewster" in ui.labels(it) })
        }
    }

    /**
     * A contact's page: its blacklist and do-not-disturb switches (asked first) blacklist the number and
     * mark it do-not-disturb (as its number's lookups then report), and Delete (asked first) deletes it
     * and goes back.
     */
    @Test
    fun aContactIsBlacklistedMarkedDoNotDisturbAndDeletedFromItsPage() {
        val (ui, grace) = contactsTabWithGrace("78")
        val owner = server.data.accountByEmail("owner@example.com")!!
        val contacts = ContactRoutes.contactsOf(server.data)
        ui.find { SemanticsActions.OnClick in it.config && "Grace" in ui.labels(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        ui.click("Blacklist")
        ui.click("Confirm")
        awaitUntil { AppData.of(server.data).isBlocked(owner.companyId, grace.number) }

        ui.click("Do not disturb")
        ui.click("Confirm")
        awaitUntil { offMain { CallApi(client, 4).getDndStatus(owner.hash, grace.number).getOrThrow().isAddedToDnd } == "1" }

        ui.click("Delete")
        ui.click("Confirm")
        awaitUntil { synchronized(contacts) { grace !in contacts } }
        ui.find { "Add Contact" in ui.labels(it) }
    }

    /**
     * The contacts tab's search lists the backend's contacts that match, or says none does; the phone book tab, with the
     * contacts permission, lists the device's contacts read from the contacts provider.
     */
    @Test
    fun theContactsTabSearchesAndItsPhoneBookTabListsTheDevicesContacts() {
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val phoneBook = android.database.MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("Linus", "+1 (415) 555-0123")) }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = phoneBook
            override fun getType(uri: android.net.Uri): String? = null
            override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
            override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val (ui) = contactsTabWithGrace("76")
        val owner = server.data.accountByEmail("owner@example.com")!!
        ContactRoutes.contactsOf(server.data).add(ContactRoutes.Contact("75", owner.companyId).apply { firstName = "Ada"; number = "+14155550197" })
        ui.type("Search contacts", "Ada")
        ui.find { SemanticsActions.OnClick in it.config && "Ada" in ui.labels(it) }
        assertEquals(emptyList<SemanticsNode>(), ui.nodes().filter { "Grace" in ui.labels(it) })
        // A search that finds no contact says so (it showed a spinner that never stopped).
        ui.find { ui.field(it) == "Ada" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Zed"))
        ui.find { ui.labels(it) == listOf("No results found") }

        ui.find { ui.field(it) == "Zed" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        ui.click("Phone book")
        ui.find { "Linus" in ui.labels(it) }
    }

    @Test
    fun theContactsTabThatFailsToLoadSaysSo() {
        signIn()
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain {
            UserPreferences.getDataStore4(context).edit { it[stringPreferencesKey("default_messaging_number")] = owner.numbers.first().phone }
            UserSettings(context).updateUserSettings(userAuthHash = "expired")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        debug = { ui.nodes().map(ui::labels).toString() }
        ui.click("Contacts")
        ui.find { ui.labels(it) == listOf("Something went wrong") }
    }

    @Test
    fun aContactRowsCallButtonOpensTheDialerOnItsNumber() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ui = ComposeWindows(activity)
        // The contacts list's row (the first commit's ContactRow) with its actions, no message button.
        val contact = Contact("7", "GH", "Grace Hopper", "+14155550199", "Navy")
        activity.setContent { FormBodyFactory.ContactRow(contact, false, true, {}, {}, currentComposer, 0) }
        ui.find { SemanticsActions.OnClick in it.config && ui.labels(it).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        assertEquals("+14155550199", intent.data?.getQueryParameter("number"))
    }

    @Test
    fun savingAContactTheBackendNoLongerHasKeepsTheFormAndSaysWhy() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain { holder.userPreferences.updateUserSettings(userAuthHash = owner.hash) }

        val form = FormViewModel(holder)
        val messages = ArrayList<String>()
        var dismissed = 0
        form.viewModelScope.launch { form.events.collect { messages += it } }
        form.viewModelScope.launch { form.effects.collect { dismissed++ } }
        form.onEvent(SetContactId("404"))
        awaitUntil { messages.isNotEmpty() && !form.isBusy.value }
        assertEquals("Contact not found", messages.single())

        form.onEvent(UpdateFirstName("Ada"))
        form.onEvent(UpdateNumber("+14155550197"))
        form.onEvent(SaveContact)
        awaitUntil { messages.size == 2 && !form.isDone.value }
        assertEquals("Contact not found", messages.last())
        assertEquals(0, dismissed)
        assertEquals("Ada", form.nameText.value)
    }
}
