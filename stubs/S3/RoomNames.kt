@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Library-name aliases and members for Kotlin users: Room (2.6.1) under its minified names.
// D_2 = RoomSQLiteQuery (i its query pool, L bindNull, l bindString, i() release); y_2 =
// RoomDatabase (b assertNotSuspendingTransaction).
package S3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.TreeMap

typealias D_2 = RoomSQLiteQuery

val RoomSQLiteQuery.Companion.i: TreeMap<Int, RoomSQLiteQuery> get() = RoomSQLiteQuery.queryPool

fun RoomSQLiteQuery.L(index: Int) = bindNull(index)

fun RoomSQLiteQuery.l(index: Int, value: String) = bindString(index, value)

fun RoomSQLiteQuery.i() = release()

typealias y_2 = RoomDatabase

fun RoomDatabase.b() = assertNotSuspendingTransaction()

// I_2 = room-ktx's TransactionElement; f_2 the block CoroutinesRoom.execute runs on its transaction
// dispatcher (its members c, a and RoomDatabase's n, k: stubs/libnames/RoomMembers.kt).
typealias I_2 = androidx.room.TransactionElement

@Suppress("UNUSED_PARAMETER")
fun <R> f_2(callable: java.util.concurrent.Callable<R>, completion: kotlin.coroutines.Continuation<*>?):
    suspend kotlinx.coroutines.CoroutineScope.() -> R = { callable.call() }
