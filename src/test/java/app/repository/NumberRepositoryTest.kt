/*
 * Checks that syncing numbers copies the signed-in account's numbers from the backend server into
 * a Room database and that the repository reads them back. The login and the company name set in
 * settings come first, so the syncs run for that account and lookups can carry the company.
 * Calling numbers match the server's phones and messaging numbers its friendly names, both in the
 * server's order, and the first one is the default calling number.
 */
package app.repository

import androidx.room.Room
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.network.api.JcApiService
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.JobTestKit

@RunWith(RobolectricTestRunner::class)
class NumberRepositoryTest : JobTestKit() {
    /**
     * allowMainThreadQueries lets the DAO reads inside runBlocking run on the test thread; the
     * database is closed after each test.
     */
    private val database = Room.databaseBuilder(context, JustCallDatabase::class.java, "numbers-test")
        .allowMainThreadQueries().build()

    @After
    fun stop() = database.close()

    @Test
    fun theSyncedNumbersAreTheAccountsAndOnlyTheyCarryTheCompany() = runBlocking {
        val settings = UserSettings(context)
        val service = JcApiService(client, 4)
        // Login runs first so settings hold this account's hash and user id before any sync.
        LoginRepository(context, SessionIdStore(context), settings, service).loginWithPassword("owner@example.com", "Owner#2024").getOrThrow()
        settings.updateUserSettings(companyName = "Acme")
        val repository = NumberRepository(settings, service, database.messagingTables(), database.numberDao())

        repository.syncCallingNumbers()
        repository.syncMessagingNumbers()

        val own = server.data.accountByEmail("owner@example.com")!!.numbers
        assertEquals(own.map { it.phone }, repository.getCallingNumbers().first().map { it.number })
        assertEquals(own.map { it.friendlyName }, repository.getMessagingNumbers().first().map { it.assignedName })
        assertEquals(own.first().phone, repository.getDefaultCallingNumber().first()?.number)
        assertEquals("Acme", repository.getJcNumber(own.first().phone).first()?.companyName)
        // A number the account does not own yields null, not a record without a company.
        assertNull(repository.getJcNumber("+15550009999").first())
    }
}
