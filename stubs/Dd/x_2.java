// Library-name holder: stands for a minified static member of kotlin-stdlib (kotlin.collections,
// 2.2): a is the empty list (emptyList()). It hands on to the real library object.
package Dd;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class x_2 {
    private x_2() {}

    /** emptyList() */
    public static final List<Object> a = CollectionsKt.emptyList();
}
