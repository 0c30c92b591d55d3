// Holder of the static member called under the minified name Z5.s_2: Room's (room-ktx 2.6.1)
// RoomDatabase.getTransactionDispatcher, handed on to CoroutinesRoomKt.
package Z5;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class s_2 {
    private s_2() {
    }

    /** RoomDatabase.transactionDispatcher */
    public static CoroutineDispatcher K(RoomDatabase database) {
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }
}
