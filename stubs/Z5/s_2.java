// Holder of the static members called under the minified name Z5.s_2:
// - s: the app's referral sheet text, app/auth/ui/AuthUiUtils.kt's referralContent(modifier), which
//   TypeUtils' referral sheet calls with an explicit composer and change flags;
// - K: Room's (room-ktx 2.6.1) RoomDatabase.getTransactionDispatcher, handed on to CoroutinesRoomKt.
package Z5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineDispatcher;

public final class s_2 {
    private s_2() {}

    /** referralContent(modifier); a null modifier takes the default (Modifier). */
    public static void s(Modifier modifier, Composer composer, int changed) {
        app.auth.ui.AuthUiUtils.referralContent(modifier, composer, changed, modifier == null ? 1 : 0);
    }

    /** RoomDatabase.transactionDispatcher */
    public static CoroutineDispatcher K(RoomDatabase database) {
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }
}
