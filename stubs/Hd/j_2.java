// Library-name holder: stands for a minified static member of kotlin-stdlib (kotlin.coroutines,
// 2.2): a is EmptyCoroutineContext.INSTANCE. It hands on to the real library object.
package Hd;

import kotlin.coroutines.EmptyCoroutineContext;

public final class j_2 {
    private j_2() {}

    /** EmptyCoroutineContext.INSTANCE */
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
