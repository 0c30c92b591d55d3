// Library-name alias for Kotlin users: Room's RoomDatabase (2.6.1); assertQueryAllowed = the check a
// DAO runs before a query (not inside a suspending transaction on this thread).
package room

typealias RoomDatabase = androidx.room.RoomDatabase

fun androidx.room.RoomDatabase.assertQueryAllowed() = assertNotSuspendingTransaction()
