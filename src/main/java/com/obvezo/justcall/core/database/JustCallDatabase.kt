package com.obvezo.justcall.core.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.numbers.dao.MessagingStore
import app.numbers.dao.MessagingTables
import app.numbers.dao.NumberDao

/**
 * The app's Room database ("justcall-database"): direct message drafts, calling numbers and
 * messaging numbers. Room makes JustCallDatabase_Impl for it by name.
 */
abstract class JustCallDatabase : RoomDatabase() {
    /** Drafts of direct messages (direct_message_draft). */
    abstract fun messagingStore(): MessagingStore

    fun directMessageDraftDao(): MessagingStore = messagingStore()

    /** Calling numbers (jc_calling_number). */
    abstract fun messagingTables(): MessagingTables

    /** Messaging numbers (jc_messaging_number). */
    abstract fun numberDao(): NumberDao

    /** Called by the open delegate once the file is open: table changes then reach the flows. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
