// Library-name holder for Kotlin users (Room 2.6.1): cursors.CursorQueries.run is Room's
// androidx.room.util.query (DBUtil.query).
package cursors

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object CursorQueries {
    fun run(database: RoomDatabase, sqlQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, sqlQuery, maybeCopy, null)

    /** The same query under the name app.core.DependencyDao calls it by. */
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = run(db, query, maybeCopy)
}
