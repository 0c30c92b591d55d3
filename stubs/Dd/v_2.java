// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2). Each member hands on to the real member.
package Dd;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {}

    /** list.removeLast() */
    public static <T> T v0(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
