package app.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.analytics.EventTracker
import app.contacts.EditContactViewModel
import app.core.ApiService
import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.LoginRepository
import app.repository.NumberRepository
import app.security.CertificateVerifier
import app.ui.compose3.GroupCreateScreen
import appinfo.AppInfo
import backend.AppData
import backend.ContactRoutes
import com.obvezo.justcall.core.database.JustCallDatabase
import io.sentry.Y0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telemetry.AnalyticsClient
import telemetry.AnalyticsTracker
import testing.JobTestKit
import testing.answerLate

/**
 * The create-group job as GroupCreateViewModel drives it: the contacts to pick from come from the
 * contacts API, and the created group holds the sending number, the members and the clients.
 */
@RunWith(RobolectricTestRunner::class)
class GroupCreateJobTest : JobTestKit() {
    private val settings = UserSettings(context)
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "group-create-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() = database.close()

    /** Types [number] into the field [label] and adds it with the keyboard's Done. */
    private fun ComposeWindows.enter(label: String, number: String) {
        type(label, number)
        find { SemanticsActions.OnImeAction in it.config && labels(it) == listOf(label) }.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun aGroupIsCreatedWithThePickedAndTypedClientsAndATypedMember() {
        val service = JcApiService(client, 4)
        val repository = NumberRepository(settings, service, database.messagingTables(), database.numberDao())
        runBlocking {
            LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
            repository.syncMessagingNumbers()
        }
        val owner = server.data.accountByEmail("owner@example.com")!!
        val app = AppData.of(server.data)
        ContactRoutes.contactsOf(server.data) += ContactRoutes.Contact("9", owner.companyId).apply { firstName = "Dana"; lastName = "Reyes"; number = "+14155550125" }

        val vm = GroupCreateViewModel(
            Y0_2(settings, CallApi(client, 5)), repository,
            EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))),
            SavedStateHandle(mapOf("jc_number" to "+14155550101")),
        )
        vm.viewModelScope.launch { vm.clientsFlow.collect {} }
        val dana = await { vm.clientsFlow.value.firstOrNull { it.name == "Dana Reyes" } }
        assertEquals(listOf("Dana Reyes", "+14155550125"), listOf(dana.name, dana.number))

        var created: Pair<String, String>? = null
        vm.handleAction(GroupCreateAction.UpdateGroupName("Movers"))
        vm.handleAction(GroupCreateAction.UpdateMessage("Truck at nine"))
        vm.handleAction(GroupCreateAction.AddClients(listOf(dana)))
        // A client's number and a member are typed on the screen, each added with the keyboard's Done.
        val apiService = ApiService(0).apply {
            userPreferences = settings; appPreferences = SessionIdStore(context); rolesAndPermissionsPreferences = PermissionFlows(context); api = ApiClient(client, 3)
        }
        val contacts = EditContactViewModel(apiService, CertificateVerifier(context), EventTracker(AppInfo(), AnalyticsTracker(AnalyticsClient(context))))
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { GroupCreateScreen(rememberNavController(), vm, contacts) }
        val windows = ComposeWindows(screen)
        windows.enter("Client number", "+14155550126")
        windows.find { windows.labels(it) == listOf("+14155550126") }
        windows.enter("Member number", "+14155550102")
        windows.find { windows.labels(it) == listOf("Support line") }
        vm.handleAction(GroupCreateAction.HandleCreateClick { sid, name -> created = sid to name })
        awaitUntil { !vm.isLoading.value }

        val group = app.groups.single()
        assertEquals(group.id to "Movers", created)
        assertEquals(listOf("+14155550101", "+14155550102", "+14155550125", "+14155550126"), group.numbers)
        // the first message goes out from the account's number, so it shows as the user's own
        assertEquals(listOf("Truck at nine" to "+14155550101"), group.messages.map { it.body to it.from })
    }

    /** On a phone of 360 x 640 dp, under the home's bars, Create stays within reach of a group of two clients and a member. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aGroupOfTwoTypedClientsAndAMemberIsMadeByItsCreateButton() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        ContactRoutes.contactsOf(server.data) += ContactRoutes.Contact("9", owner.companyId).apply { firstName = "Dana"; lastName = "Reyes"; number = "+14155550125" }
        // The account's numbers answer after the screen has opened; its clients to pick from show once they are in.
        server.answerLate("/api/getallotednumber_rnp_scope")
        val windows = openHomeAt("group_compose_message/%2B14155550101")
        windows.find { windows.labels(it) == listOf("Dana Reyes +14155550125") }
        windows.type("Group name", "Movers")
        windows.enter("Client number", "+14155550126")
        windows.enter("Client number", "+14155550127")
        windows.enter("Member number", "+14155550102")
        windows.find { windows.labels(it) == listOf("Support line") }
        windows.type("Message", "Truck at nine")

        // Scrolled down as far as it goes, as a finger would, then Create.
        val create = windows.find { windows.labels(it) == listOf("Create") }
        windows.scrollDownTo(create)
        windows.tap("Create")
        val group = await { AppData.of(server.data).groups.singleOrNull() }
        assertEquals(listOf("+14155550101", "+14155550102", "+14155550126", "+14155550127"), group.numbers)
        // and the new group's conversation opens
        windows.find { windows.labels(it) == listOf("Group info") }
    }
}
