package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * [upstream] with each value passed through [transform]; [kind] numbers the place that maps it
 * and picks nothing.
 */
class MappedFlow<T, R>(
    private val upstream: Flow<T>,
    private val transform: suspend (T) -> R,
    val kind: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.map(transform).collect(collector)
    }
}
