// Library-name holder: a made-up name for kotlin-stdlib's CollectionsKt (kotlin.collections, 2.2);
// each member hands on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** first(list): NonEmptyUpdateCoroutine takes the first calling number of a non-empty list. */
    @SuppressWarnings("unchecked")
    public static <T> T copyOf(List list) {
        return (T) CollectionsKt.first(list);
    }
}
