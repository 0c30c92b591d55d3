// Library-name holder: Room's RoomSQLiteQuery.acquire (2.6.1), its argument count first.
package pool

import androidx.room.RoomSQLiteQuery

object QueryPool {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
