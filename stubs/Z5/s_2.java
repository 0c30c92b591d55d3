// Holder of the static members called under the minified name Z5.s_2:
// - s: the app's referral sheet text, app/auth/ui/AuthUiUtils.kt's referralContent(modifier), which
//   TypeUtils' referral sheet calls with an explicit composer and change flags;
// - h: Jetpack Compose material's (1.7.6) DropdownMenuItem, handed on to AndroidMenu_androidKt;
// - K: Room's (room-ktx 2.6.1) RoomDatabase.getTransactionDispatcher, handed on to CoroutinesRoomKt.
package Z5;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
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

    /** DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content,
                composer, changed, defaults);
    }
}
