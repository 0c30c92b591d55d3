// Library-name holder: stands for a minified static member of kotlinx-coroutines
// (kotlinx.coroutines.internal, 1.10.2): a is the main dispatcher (Dispatchers.Main). It hands on
// to the real library object.
package he;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    private n_2() {}

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
