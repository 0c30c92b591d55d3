/*
 * Implements the Room database for three tables, direct_message_draft, jc_calling_number and
 * jc_messaging_number. Each accessor object is built on first request and then reused.
 * createOpenHelper joins the Room callback, which carries JustCallOpenDelegate and two fixed hash
 * strings, to the SQLite helper factory from the configuration. The invalidation tracker watches
 * the same three tables that clearAllTables empties. If a table is added, it has to be added to
 * both lists.
 */
package com.obvezo.justcall.core.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.numbers.dao.MessagingStore
import app.numbers.dao.MessagingTables
import app.numbers.dao.NumberDao
import dbopen.JustCallOpenDelegate
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class JustCallDatabase_Impl : JustCallDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first callers still share a single
   * instance per database object.
   */
  private val callingNumberDao: Lazy<MessagingStore> = lazy {
    MessagingStore(this)
  }

  private val messagingNumberDao: Lazy<MessagingTables> = lazy {
    MessagingTables(this)
  }

  private val draftDao: Lazy<NumberDao> = lazy {
    NumberDao(this)
  }

  /**
   * Empties all three tables in one transaction. It must not run on the main thread, and
   * assertNotMainThread enforces that.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `direct_message_draft`")
      _db.execSQL("DELETE FROM `jc_calling_number`")
      _db.execSQL("DELETE FROM `jc_messaging_number`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after endTransaction so pending WAL pages are written back to the main file. VACUUM
      // follows only when no enclosing transaction is still open, because SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Observers are notified for the listed table names only, with no shadow-table or view mappings.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(), HashMap(),
      "direct_message_draft", "jc_calling_number", "jc_messaging_number")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper uses the delegate and the two hashes to check and create the schema when the
    // helper opens the file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, JustCallOpenDelegate(this),
        "c6349ce8085fc12f875365b8a78bb8f8", "26094e01562213e375132332fe5d2ee0")
    val _context: Context = config.context
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(_context,
        config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * There are no auto-migrations, so any schema change has to be covered by migrations supplied
   * elsewhere.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  /**
   * Every accessor class maps to an empty list, so none of them needs a type converter.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MessagingStore::class.java, emptyList())
    _typeConvertersMap.put(MessagingTables::class.java, emptyList())
    _typeConvertersMap.put(NumberDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the cached instance and builds it on the first call.
   */
  override fun messagingStore(): MessagingStore = callingNumberDao.value

  override fun messagingTables(): MessagingTables = messagingNumberDao.value

  override fun numberDao(): NumberDao = draftDao.value
}
