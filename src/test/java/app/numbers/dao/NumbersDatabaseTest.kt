/*
 * Checks two DAOs of JustCallDatabase under Robolectric. Inserting a new list of calling numbers
 * replaces the earlier list instead of adding to it, and the default is read from the new rows. A
 * second draft for the same pair of numbers overwrites the first. Both tests share one file-backed
 * database built in the field, with main-thread queries allowed so the DAO calls can run inside
 * runBlocking.
 */
package app.numbers.dao

import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.data.entity.DirectMessageDraftEntity
import app.data.entity.JcCallingNumberEntity
import com.obvezo.justcall.core.database.JustCallDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumbersDatabaseTest {
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), JustCallDatabase::class.java, "justcall-database")
        .allowMainThreadQueries().build()

    @Test
    fun aSyncReplacesTheCallingNumbersAndKeepsTheDefault() = runBlocking {
        val dao = database.messagingTables()
        dao.insertCallingNumbers(listOf(JcCallingNumberEntity("+15550001", "Old", "us", true, false)))
        // Neither of these numbers is in the first list, so the assertions can tell replacing from
        // appending: the old number must be gone and Support, whose fourth argument is true, must
        // be the default.
        dao.insertCallingNumbers(listOf(
            JcCallingNumberEntity("+15550002", "Sales", "us", false, true),
            JcCallingNumberEntity("+15550003", "Support", "gb", true, false),
        ))
        assertEquals(listOf("+15550002", "+15550003"), dao.getAll().first().map { it.number })
        assertEquals("Support", dao.getDefault().first()?.assignedName)
        assertEquals(null, dao.findByNumber("+15550001").first())
    }

    @Test
    fun aDraftIsKeptOncePerPairOfNumbers() = runBlocking {
        val store = database.messagingStore()
        store.insertDraft(DirectMessageDraftEntity("+15550002", "+15557777", "first"))
        store.insertDraft(DirectMessageDraftEntity("+15550002", "+15557777", "second"))
        val query = RoomSQLiteQuery.acquire("SELECT * FROM direct_message_draft WHERE justcall_number = ?", 1)
        query.bindString(1, "+15550002")
        // Runs the bound query through Room's coroutine helper outside a transaction; the result
        // comes back untyped, hence the cast to List<*>.
        val drafts = CoroutinesRoom.execute(store.db, false, null, DraftQuery(store, query, 0)) as List<*>
        assertEquals(listOf(DirectMessageDraftEntity("+15550002", "+15557777", "second")), drafts)
    }
}
