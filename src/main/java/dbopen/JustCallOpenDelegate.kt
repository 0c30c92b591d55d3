/*
 * Tells Room how to create, drop and open the version 1 schema: three tables plus Room's
 * bookkeeping table. Room calls createAllTables for a new file and dropAllTables when it rebuilds.
 * Each time the file opens, onOpen hands the connection back to the database object.
 */
package dbopen

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obvezo.justcall.core.database.JustCallDatabase

/**
 * Creates and opens JustCallDatabase's tables: one row per draft (own number and client number),
 * per calling number and per messaging number.
 */
class JustCallOpenDelegate(private val database: JustCallDatabase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Keyed on both numbers, so each pair of own number and client number holds at most one
        // draft; a second plain insert for the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `direct_message_draft` (`justcall_number` TEXT NOT NULL, `client_number` TEXT NOT NULL, `draft_message` TEXT NOT NULL, PRIMARY KEY(`justcall_number`, `client_number`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `jc_calling_number` (`number` TEXT NOT NULL, `assigned_name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `default` INTEGER NOT NULL, `call_recording` INTEGER NOT NULL, PRIMARY KEY(`number`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `jc_messaging_number` (`number` TEXT NOT NULL, `assigned_name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `default` INTEGER NOT NULL, `bot_active` INTEGER NOT NULL, `mms_capability` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `ten_dlc_verified` INTEGER NOT NULL, `toll_free_verified` INTEGER NOT NULL, PRIMARY KEY(`number`))")
        // Room keeps the schema's identity hash here and compares it on later opens, so the hash
        // must change whenever these table statements change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6349ce8085fc12f875365b8a78bb8f8')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `direct_message_draft`")
        db.execSQL("DROP TABLE IF EXISTS `jc_calling_number`")
        db.execSQL("DROP TABLE IF EXISTS `jc_messaging_number`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }
}
