/*
 * Keeps the messaging-number table in a Room database, with unread counts and verification flags
 * for each number. Reads are flows that Room runs again each time the table is invalidated: count
 * emits the row total and findByNumber gives at most one row. A sync replaces the whole list
 * inside one transaction, updateQuery resets every unread count, and a single deletion compiles
 * its own statement. Flags are stored as 1 or 0.
 */
package app.numbers.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.entity.JcMessagingNumberEntity
import kotlinx.coroutines.flow.Flow

/**
 * The account's messaging numbers (jc_messaging_number); PhoneNumberListQuery reads them and
 * QueryTransaction runs the two statements below.
 */
class NumberDao(@JvmField val db: RoomDatabase) {
    /** Removes every messaging number, before a sync writes the new list. */
    @JvmField
    val insertQuery = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM `jc_messaging_number`"
    }

    /** Marks every messaging number read. */
    @JvmField
    val updateQuery = object : SharedSQLiteStatement(db) {
        // Only the counts change: no row is removed, and every stored number then reads 0 unread.
        override fun createQuery() = "UPDATE `jc_messaging_number` SET `unread_count` = 0"
    }

    /** The database, as FormBodyFactory's transaction steps read it. */
    val database: RoomDatabase get() = db

    /**
     * Binds the nine columns in the order the column list names them. The list is inserted in
     * order, so when two entries clash on a unique constraint, the later one replaces the earlier.
     */
    @JvmField
    internal val insertAdapter = object : EntityInsertionAdapter<JcMessagingNumberEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `jc_messaging_number` (`number`,`assigned_name`,`country_code`,`default`,`bot_active`,`mms_capability`,`unread_count`,`ten_dlc_verified`,`toll_free_verified`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: JcMessagingNumberEntity) {
            statement.bindString(1, entity.number)
            statement.bindString(2, entity.assignedName)
            statement.bindString(3, entity.countryCode)
            // True is written as 1 and false as 0, and getDefault's `default` = 1 depends on this
            // encoding.
            statement.bindLong(4, if (entity.isDefault) 1L else 0L)
            statement.bindLong(5, if (entity.isBotActive) 1L else 0L)
            statement.bindLong(6, if (entity.isMmsEnabled) 1L else 0L)
            // The Int count widens to a Long without loss, because SQLite integers are bound as
            // Long.
            statement.bindLong(7, entity.unreadMessageCount.toLong())
            statement.bindLong(8, if (entity.isTenDlcVerified) 1L else 0L)
            statement.bindLong(9, if (entity.isTollFreeVerified) 1L else 0L)
        }
    }

    fun getAll(): Flow<List<JcMessagingNumberEntity>> = CoroutinesRoom.createFlow(
        db, false, arrayOf("jc_messaging_number"),
        PhoneNumberListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM `jc_messaging_number`", 0), 0),
    ) as Flow<List<JcMessagingNumberEntity>>

    /**
     * There is no ORDER BY, so if more than one row is marked default, which one comes back is not
     * fixed.
     */
    fun getDefault(): Flow<JcMessagingNumberEntity?> = CoroutinesRoom.createFlow(
        db, false, arrayOf("jc_messaging_number"),
        PhoneNumberListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM `jc_messaging_number` WHERE `default` = 1 LIMIT 1", 0), 2),
    ) as Flow<JcMessagingNumberEntity?>

    /** Like the other reads a flow: its callable releases the query when it is dropped. */
    fun findByNumber(number: String): Flow<JcMessagingNumberEntity?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `jc_messaging_number` WHERE `number` = ? LIMIT 1", 1)
        query.bindString(1, number)
        return CoroutinesRoom.createFlow(db, false, arrayOf("jc_messaging_number"), PhoneNumberListQuery(this, query, 4)) as Flow<JcMessagingNumberEntity?>
    }

    /**
     * COUNT(*) always yields exactly one row, which holds 0 for an empty table.
     */
    fun count(): Flow<Int> = CoroutinesRoom.createFlow(
        db, false, arrayOf("jc_messaging_number"),
        PhoneNumberListQuery(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `jc_messaging_number`", 0), 3),
    ) as Flow<Int>

    /** Replaces the stored messaging numbers with [numbers]. */
    suspend fun insertMessagingNumbers(numbers: List<JcMessagingNumberEntity>) {
        // Both steps share one transaction, so an insert that throws also rolls back the step
        // before it.
        db.withTransaction {
            QueryTransaction(this, 0).call()
            insertAdapter.insert(numbers)
        }
    }

    suspend fun deleteMessagingNumber(number: String) {
        CoroutinesRoom.execute(db, true) {
            // The statement is compiled for each call and closed by use. Deleting a number that is
            // not stored affects zero rows and raises no error.
            db.compileStatement("DELETE FROM `jc_messaging_number` WHERE `number` = ?").use { statement ->
                statement.bindString(1, number)
                statement.executeUpdateDelete()
            }
        }
    }
}
