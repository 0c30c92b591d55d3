/*
 * Keeps the calling-number table in a Room database. Reads come back as flows that Room runs again
 * whenever the table changes, and writes go through suspend functions. The two shared statements
 * and the insertion adapter are built once per instance and reused. A sync replaces the whole list
 * inside one transaction, while a single number is deleted with a statement compiled for that
 * call.
 */
package app.numbers.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.entity.JcCallingNumberEntity
import kotlinx.coroutines.flow.Flow

/**
 * The account's calling numbers (jc_calling_number); PhoneNumberQuery reads them and
 * TransactionRunner runs the two statements below.
 */
class MessagingTables(@JvmField val db: RoomDatabase) {
    /** Removes every calling number, before a sync writes the new list. */
    @JvmField
    val attachmentDao = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM `jc_calling_number`"
    }

    /** Clears the default mark of every calling number. */
    @JvmField
    val threadDao = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "UPDATE `jc_calling_number` SET `default` = 0"
    }

    /**
     * A row that clashes with a stored row on a unique constraint replaces it instead of failing
     * the insert.
     */
    private val insertAdapter = object : EntityInsertionAdapter<JcCallingNumberEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `jc_calling_number` (`number`,`assigned_name`,`country_code`,`default`,`call_recording`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: JcCallingNumberEntity) {
            statement.bindString(1, entity.number)
            statement.bindString(2, entity.assignedName)
            statement.bindString(3, entity.countryCode)
            // SQLite has no boolean type, so true is written as 1 and false as 0, and getDefault's
            // `default` = 1 depends on this.
            statement.bindLong(4, if (entity.isDefault) 1L else 0L)
            statement.bindLong(5, if (entity.isCallRecordingEnabled) 1L else 0L)
        }
    }

    fun getAll(): Flow<List<JcCallingNumberEntity>> = CoroutinesRoom.createFlow(
        db, false, arrayOf("jc_calling_number"),
        PhoneNumberQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM `jc_calling_number`", 0), 0),
    ) as Flow<List<JcCallingNumberEntity>>

    /**
     * There is no ORDER BY, so if several rows are marked default, LIMIT 1 returns one of them in
     * no fixed order.
     */
    fun getDefault(): Flow<JcCallingNumberEntity?> = CoroutinesRoom.createFlow(
        db, false, arrayOf("jc_calling_number"),
        PhoneNumberQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM `jc_calling_number` WHERE `default` = 1 LIMIT 1", 0), 1),
    ) as Flow<JcCallingNumberEntity?>

    /** Like the other reads a flow: its callable releases the query when it is dropped. */
    fun findByNumber(number: String): Flow<JcCallingNumberEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `jc_calling_number` WHERE `number` = ? LIMIT 1", 1)
        query.bindString(1, number)
        return CoroutinesRoom.createFlow(db, false, arrayOf("jc_calling_number"), PhoneNumberQuery(this, query, 2)) as Flow<JcCallingNumberEntity?>
    }

    /** Replaces the stored calling numbers with [numbers]. */
    suspend fun insertCallingNumbers(numbers: List<JcCallingNumberEntity>) {
        // Both steps run in one transaction, so if the insert throws, the step before it is rolled
        // back as well.
        db.withTransaction {
            TransactionRunner(this, 0).call()
            insertAdapter.insert(numbers)
        }
    }

    suspend fun deleteCallingNumber(number: String) {
        CoroutinesRoom.execute(db, true) {
            // The statement is compiled for each call and closed by use. A number that is not
            // stored deletes zero rows without an error.
            db.compileStatement("DELETE FROM `jc_calling_number` WHERE `number` = ?").use { statement ->
                statement.bindString(1, number)
                statement.executeUpdateDelete()
            }
        }
    }
}
