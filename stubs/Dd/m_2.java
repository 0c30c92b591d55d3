// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlin-stdlib's ArraysKt (kotlin.collections, 2.2). Each member hands on to the real member.
package Dd;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {}

    /** array.toList() */
    public static <T> List<T> G0(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
