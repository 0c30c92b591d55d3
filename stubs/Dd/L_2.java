// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's SetsKt (kotlin.collections, 2.2). Each member hands on to the real member.
package Dd;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class L_2 {
    private L_2() {}

    /** set - element */
    public static <T> Set<T> b0(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** set + element */
    public static <T> Set<T> f0(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
