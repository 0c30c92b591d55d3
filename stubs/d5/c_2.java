// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2) and Room's RoomSQLiteQuery
// (androidx.room). Each member hands on to the real library member.
package d5;

import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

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
}
