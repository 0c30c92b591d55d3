/*
 * Checks password login against the test kit's backend server: a refused attempt returns an
 * unsuccessful response with the server's message and writes no user hash, while an accepted one
 * stores the account's hash and API user id in settings. Both attempts share one UserSettings, so
 * the refused one runs first and its empty-hash check proves nothing was written before the
 * accepted login.
 */
package app.repository

import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest : JobTestKit() {
    @Test
    fun aRefusedLoginStoresNothingAndAnAcceptedOneStoresTheUsersHash() = runBlocking {
        val settings = UserSettings(context)
        val repository = LoginRepository(context, SessionIdStore(context), settings, JcApiService(client, 4))

        // getOrThrow fails the test only on a failed Result; a refused login still arrives as a
        // value whose isSuccessful is false.
        val refused = repository.loginWithPassword("nobody@example.com", "Owner#2024").getOrThrow()
        assertFalse(refused.isSuccessful)
        assertEquals("Invalid email or password", refused.message)
        assertEquals("", settings.userHashKey.first())

        val accepted = repository.loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        assertTrue(accepted.isSuccessful)
        assertFalse(accepted.isTwoFARequired)
        assertEquals(server.data.accountByEmail("owner@example.com")!!.hash, settings.userHashKey.first())
        assertEquals("1001", settings.userIdForApi.first())
    }
}
