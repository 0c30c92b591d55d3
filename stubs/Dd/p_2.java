// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2). Each member hands on to the real member.
package Dd;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}

    /** list.getOrNull(index) */
    public static <T> T F0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** list.lastOrNull() */
    public static <T> T M0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** list.singleOrNull() */
    public static <T> T W0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }
}
