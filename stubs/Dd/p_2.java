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

    /** collection + elements */
    public static <T> List<T> T0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** collection + element */
    public static <T> List<T> T0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** list.lastOrNull() */
    public static <T> T M0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** list.singleOrNull() */
    public static <T> T W0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** elements.toList() */
    public static <T> List<T> U0(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
