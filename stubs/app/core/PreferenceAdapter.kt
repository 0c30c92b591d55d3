// Stand-ins for the names that app.core.TaggedHolder uses without an import, from its copy of
// WorkManager's preference store (work-runtime 2.9.1): PreferenceRecord is WorkManager's
// Preference row, and PreferenceInsertAdapter the Room insertion adapter that writes one (insert or
// replace by key) into WorkDatabase's Preference table.
package app.core

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference

typealias PreferenceRecord = Preference

class PreferenceInsertAdapter(database: RoomDatabase, kind: Int) :
    EntityInsertionAdapter<Preference>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Preference) {
        statement.bindString(1, entity.key)
        val value = entity.value
        if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
    }
}
