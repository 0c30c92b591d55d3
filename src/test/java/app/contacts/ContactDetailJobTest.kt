package app.contacts

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.calls.StateSetterLambda
import app.calls2.SetFlagAction
import app.core.ApiService
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.inbox.ContactDetails
import app.network.api.ApiClient
import app.network.api.CallApi
import app.repository.UserRepository
import app.state.Loaded
import appinfo.AppInfo
import backend.ContactRoutes
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The contact detail job as its screen drives it: a contact opened, edited with another number,
 * blacklisted, marked do-not-disturb (as its number's lookups then report) and deleted through
 * ContactViewModel, over ApiService to the backend replacement;
 * a failed load's message reaches the screen's snackbars.
 */
@RunWith(RobolectricTestRunner::class)
class ContactDetailJobTest : JobTestKit() {
    // Built as app.calllogs.AppComponent.buildPermissionsStore builds it.
    private val service = ApiService(0).also {
        it.userPreferences = UserSettings(context)
        it.appPreferences = SessionIdStore(context)
        it.rolesAndPermissionsPreferences = PermissionFlows(context)
        it.api = ApiClient(client, 3)
    }

    @Test
    fun aContactIsOpenedEditedBlacklistedAndDeleted() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        runBlocking {
            service.userPreferences.updateUserSettings(userAuthHash = owner.hash)
            service.createContact("Grace", null, null, "Navy", "+14155550199").getOrThrow()
        }
        val contacts = ContactRoutes.contactsOf(server.data)
        val contact = contacts.single { it.number == "+14155550199" }
        val viewModel = ContactViewModel(
            service,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("contact_id" to contact.id, "contact_num" to contact.number)),
        )
        awaitUntil { viewModel.contactFlowView.value is Loaded && viewModel.statusOut.value is Loaded }
        assertEquals("Grace", viewModel.firstNameOut.value)
        assertEquals("Navy", viewModel.companyOut.value)

        var saved = 0
        viewModel.handleEvent(OnLastNameEdited("Hopper"))
        viewModel.handleEvent(ContactsScreenClosed.INSTANCE)
        viewModel.handleEvent(OnAdditionalNumberEdited(0, "+14155550198"))
        viewModel.handleEvent(EditSaveClicked({ saved++ }, StateSetterLambda(mutableStateOf(null), mutableStateOf(null), 0)))
        awaitUntil { saved == 1 && viewModel.contactFlowView.value is Loaded }
        assertEquals("Hopper", contact.lastName)
        assertEquals(listOf("Other" to "+14155550198"), contact.numbers.map { it.label to it.number })

        val busy = mutableStateOf<Any?>(true)
        viewModel.handleEvent(BlacklistClicked(SetFlagAction(busy, 24)))
        awaitUntil { busy.value == false }
        assertEquals(true, ((viewModel.contactFlowView.value as Loaded).data as ContactDetails).isBlacklisted)
        // The company's blacklist and do-not-disturb list, as the call screen and a number's lookup ask for them.
        assertTrue(runBlocking { UserRepository(context, service.userPreferences, PermissionFlows(context), CallApi(client, 4)).isNumberBlocked(contact.number) })
        busy.value = true
        viewModel.handleEvent(DndClicked(SetFlagAction(busy, 26)))
        awaitUntil { busy.value == false }
        assertEquals("1", runBlocking { CallApi(client, 4).getDndStatus(owner.hash, contact.number).getOrThrow().isAddedToDnd })

        var left = 0
        viewModel.handleEvent(DeleteContactClicked({ left++ }, {}))
        awaitUntil { left == 1 }
        assertTrue(contacts.none { it.id == contact.id })
    }

    @Test
    fun aContactThatFailsToLoadShowsTheServersMessage() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain { service.userPreferences.updateUserSettings(userAuthHash = owner.hash) }
        val viewModel = ContactViewModel(
            service,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("contact_id" to "404")),
        )
        // As the detail screen (rc.ContactsLambda) collects the view model's messages.
        val snackbars = SnackbarHostState()
        viewModel.viewModelScope.launch(block = CollectFlowCoroutine(viewModel, snackbars))
        assertEquals("Contact not found", await { snackbars.currentSnackbarData }.message)
    }
}
