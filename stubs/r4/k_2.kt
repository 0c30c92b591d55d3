// Library-name stand-in: WorkManager's SettableFuture (2.9.1), whose constructor is private; the same
// future over WorkManager's AbstractFuture. j = set, k = setException.
package r4

import androidx.work.impl.utils.futures.AbstractFuture

class k_2<V> : AbstractFuture<V>() {
    fun j(value: V?): Boolean = set(value)

    fun k(throwable: Throwable): Boolean = setException(throwable)
}
