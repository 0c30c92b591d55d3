// Library-name holder: stands for a minified static member of kotlinx-coroutines
// (kotlinx.coroutines, 1.10.2): a is the dispatcher Dispatchers.Default. It hands on to the real
// library object.
package ce;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class S_2 {
    private S_2() {}

    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
