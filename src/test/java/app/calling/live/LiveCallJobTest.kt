package app.calling.live

import androidx.room.Room
import app.core.ApiService
import app.flow.PermissionFlows
import app.flow.UserSettings
import app.network.api.CallApi
import app.network.api.JcApiService
import app.repository.NumberRepository
import app.repository.UserRepository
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

    @Test
    fun aConnectedCallShowsItsRunningDuration() {
        val viewModel = liveCall()
        viewModel.onEvent(CallStatusUpdated(Connected(false, Instant.now().minusSeconds(65))))

        assertEquals("01:05", await { viewModel.durationState.value })
    }
}
