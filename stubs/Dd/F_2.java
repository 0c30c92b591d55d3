// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's MapsKt (kotlin.collections, 2.2). Each member hands on to the real library member.
package Dd;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class F_2 {
    private F_2() {}

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> n0(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** map.getValue(key) */
    public static <K, V> V m0(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
