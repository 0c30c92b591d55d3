package app.core

import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.CallApi
import app.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest : JobTestKit() {
    @Test
    fun aBlacklistedClientIsReportedBlockedUntilTakenOff() = runBlocking {
        val settings = UserSettings(context)
        signIn(settings)
        val service = ApiService(3)
        service.userPreferences = settings
        service.appPreferences = SessionIdStore(context)
        service.rolesAndPermissionsPreferences = PermissionFlows(context)
        service.api = ApiClient(client, 3)
        val calls = UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4))
        val jcNumber = server.data.accountByEmail("owner@example.com")!!.numbers.first().phone

        assertTrue(service.setBlocked(blocked = true, callType = 0, number = jcNumber, clientNumber = "+15550003333").getOrThrow())
        assertTrue(calls.isNumberBlocked("+15550003333"))
        assertTrue(service.setBlocked(blocked = false, callType = 0, number = jcNumber, clientNumber = "+15550003333").getOrThrow())
        assertFalse(calls.isNumberBlocked("+15550003333"))
    }
}
