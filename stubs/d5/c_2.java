// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2), Room's RoomSQLiteQuery (androidx.room)
// and Jetpack Compose material's DividerKt (androidx.compose.material, 1.7.6). Each member hands on
// to the real library member.
package d5;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.RoomSQLiteQuery;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.collections.CollectionsKt;
import libnames.Mangled;

public final class c_2 {
    private c_2() {}

    /** listOf(element) */
    public static <T> List<T> K(T element) {
        return CollectionsKt.listOf(element);
    }

    /** RoomSQLiteQuery.acquire(query, argumentCount) */
    public static RoomSQLiteQuery q(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }

    private static final MethodHandle DIVIDER = Mangled.find(DividerKt.class, "Divider-oMI9zvI", Modifier.class,
            long.class, float.class, float.class, Composer.class, int.class, int.class);

    /** material Divider(modifier, color, thickness, startIndent), with the caller's flags */
    public static void d(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        Mangled.call(DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
