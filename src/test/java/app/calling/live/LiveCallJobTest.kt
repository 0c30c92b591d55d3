package app.calling.live

import androidx.room.Room
import app.core.ApiService
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.inbox.RecordedVoicemail
import app.inbox.TransferableEntity
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.NumberRepository
import app.repository.UserRepository
import app.state.Loaded
import backend.AppData
import com.obvezo.justcall.core.database.JustCallDatabase
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class LiveCallJobTest : JobTestKit() {
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "live-call-test")
        .allowMainThreadQueries().build()
    private val call = CallData(isIncoming = false, clientTime = null, clientNumber = "+15550001111", jcNumber = "+15550002222", sid = "CA3003")

    @After
    fun stop() = database.close()

    private fun liveCall(): CallViewModel {
        val settings = UserSettings(context)
        signIn(settings)
        return CallViewModel(
            UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4)),
            NumberRepository(settings, JcApiService(client, 4), database.messagingTables(), database.numberDao()),
            ApiService(3),
        ).apply { onEvent(CallDataUpdated(call)) }
    }

    private fun action(name: String) = AppData.of(server.data).actions.firstOrNull { it.name == name }?.fields

    @Test
    fun aTeammateFoundByTheTransferSearchTakesTheCall() {
        val viewModel = liveCall()
        viewModel.onEvent(UiEventIdle.INSTANCE)
        val targets = await { (viewModel.loaded.value as? Loaded)?.data as? Map<*, *> }
        val teammate = (targets.values.first() as List<*>).first() as TransferableEntity

        viewModel.onEvent(TransferCall("VIP customer", teammate))

        val transfer = await { action("initiate-transfer") }
        assertEquals(teammate.hash, transfer["call_id"])
    }

    @Test
    fun aRecordedVoicemailIsDroppedIntoTheCall() {
        val owner = server.data.accountByEmail("owner@example.com")!!
        AppData.of(server.data).actions += AppData.Action(owner.userId, "upload-file", mapOf("source" to "https://example.com/vm.mp3", "message" to "Out of office"))
        val viewModel = liveCall()
        viewModel.onEvent(UiEventMuted.INSTANCE)
        val voicemails = await { (viewModel.networkQuality.value as? Loaded)?.data as? List<*> }

        viewModel.onEvent(VoicemailSelected(voicemails.first() as RecordedVoicemail))

        val drop = await { action("drop-voicemail") }
        assertEquals(listOf("1", "CA3003"), listOf(drop["states"], drop["password"]))
    }

    @Test
    fun aConnectedCallShowsItsRunningDuration() {
        val viewModel = liveCall()
        viewModel.onEvent(CallStatusUpdated(Connected(false, Instant.now().minusSeconds(65))))

        assertEquals("01:05", await { viewModel.durationState.value })
    }
}
