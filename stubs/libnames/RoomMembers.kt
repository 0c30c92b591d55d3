// Members of Room (room-runtime, room-ktx 2.6.1) under their minified names, for Kotlin users:
// TransactionElement's context key (c) and transaction dispatcher (a); RoomDatabase's
// isOpenInternal (n) and inTransaction (k), the checks CoroutinesRoom.execute makes before it
// runs a callable in place.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package libnames

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor

val TransactionElement.Key.c: TransactionElement.Key get() = this

val TransactionElement.a: ContinuationInterceptor get() = transactionDispatcher

fun RoomDatabase.n(): Boolean = isOpenInternal

fun RoomDatabase.k(): Boolean = inTransaction()
