// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2). Each member hands on to the real member.
package Dd;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}

    /** collectionSizeOrDefault(default) */
    public static <T> int l0(Iterable<? extends T> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
