// Library-name holder: a made-up name for kotlin-stdlib's MapsKt (kotlin.collections, 2.2); each
// member hands on to the real mapOf.
package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    /** mapOf(pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
