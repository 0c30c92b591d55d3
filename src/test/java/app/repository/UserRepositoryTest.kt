/*
 * Checks UserRepository against the backend server after signIn: an outgoing call is allowed from
 * the account's first number and refused from any other caller number. The dialled number is not
 * blocked, and the voice token names the account's user id as its identity and carries a non-blank
 * access token.
 */
package app.repository

import app.flow.PermissionFlows
import app.flow.UserSettings
import app.network.api.CallApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest : JobTestKit() {
    @Test
    fun anOutgoingCallGoesOnlyFromTheAccountsOwnNumberWithItsVoiceToken() = runBlocking {
        val settings = UserSettings(context)
        signIn(settings)
        val repository = UserRepository(context, settings, PermissionFlows(context), CallApi(client, 4))
        val account = server.data.accountByEmail("owner@example.com")!!

        // The dialled number is the same in both checks, so only the caller number decides
        // isAllowed.
        assertTrue(repository.checkOutgoingCall("+15550001111", account.numbers.first().phone).getOrThrow().isAllowed)
        assertFalse(repository.checkOutgoingCall("+15550001111", "+15550002222").getOrThrow().isAllowed)
        assertFalse(repository.isNumberBlocked("+15550001111"))
        val token = repository.getVoiceToken().getOrThrow()
        assertEquals("client:${account.userId}", token.identity)
        assertTrue(token.accessToken.isNotBlank())
    }
}
