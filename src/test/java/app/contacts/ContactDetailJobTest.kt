/*
 * Checks that a contact which fails to load shows the server's "Contact not found" text in a
 * SnackbarHostState fed by CollectFlowCoroutine. Each test stores the owner's hash in user
 * settings, builds a ContactViewModel for contact id "404", launches the collector in the view
 * model's own scope and waits for a snackbar. The second test cancels its first collector, starts
 * a new one and clicks Delete, so the message must reach the new host.
 */
package app.contacts

import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.core.ApiService
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import appinfo.AppInfo
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit

/**
 * The contact detail's error path: a failed load's message reaches the screen's snackbars (its
 * switches and Delete: ContactJobTest, through the contact's page).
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
    fun aContactThatFailsToLoadShowsTheServersMessage() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        // Stored before the view model exists, so its requests carry the owner's hash.
        offMain { service.userPreferences.updateUserSettings(userAuthHash = owner.hash) }
        val viewModel = ContactViewModel(
            service,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("contact_id" to "404")),
        )
        // As the detail screen (rc.ContactsLambda) collects the view model's messages.
        val snackbars = SnackbarHostState()
        // Launched in the view model's scope, the collector runs for as long as the view model
        // does, unless it is cancelled.
        viewModel.viewModelScope.launch(block = CollectFlowCoroutine(viewModel, snackbars))
        assertEquals("Contact not found", await { snackbars.currentSnackbarData }.message)
    }

    @Test
    fun aMessageAfterAReturnToThePageStillShows() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        offMain { service.userPreferences.updateUserSettings(userAuthHash = owner.hash) }
        val viewModel = ContactViewModel(
            service,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("contact_id" to "404")),
        )
        val first = SnackbarHostState()
        // The job is kept so that cancelling it can stand in for the page's effect ending.
        val leaving = viewModel.viewModelScope.launch(block = CollectFlowCoroutine(viewModel, first))
        // Waits for the first message, so the collector is cancelled only after it has shown.
        await { first.currentSnackbarData }
        // The page leaves (its effect ends) and comes back while the view model lives on.
        leaving.cancel()
        val snackbars = SnackbarHostState()
        viewModel.viewModelScope.launch(block = CollectFlowCoroutine(viewModel, snackbars))
        // Asks to delete the same missing contact, which must fail again and send its message to
        // the new host rather than the cancelled one.
        viewModel.handleEvent(DeleteContactClicked({}, {}))
        assertEquals("Contact not found", await { snackbars.currentSnackbarData }.message)
    }
}
