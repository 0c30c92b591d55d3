// Library-name holder: stands for a minified static member of kotlin-stdlib (kotlin.collections,
// 2.2): a is the empty set (emptySet()). It hands on to the real library object.
package Dd;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class z_2 {
    private z_2() {}

    /** emptySet() */
    public static final Set<Object> a = SetsKt.emptySet();
}
