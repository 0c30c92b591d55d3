// Library names for Kotlin users (Room 2.6.1): store.Database is RoomDatabase; checkAccess and
// markSuccessful hand on to its assertNotSuspendingTransaction and setTransactionSuccessful.
package store

import androidx.room.RoomDatabase

typealias Database = RoomDatabase

fun RoomDatabase.checkAccess() = assertNotSuspendingTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.markSuccessful() = setTransactionSuccessful()
