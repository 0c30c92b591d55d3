// Library-name holder for Kotlin users (Room 2.6.1): queries.QueryPool.acquire(count, sql) is
// RoomSQLiteQuery.acquire(sql, count).
package queries

import androidx.room.RoomSQLiteQuery

object QueryPool {
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
