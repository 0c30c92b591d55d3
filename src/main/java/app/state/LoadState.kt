package app.state

/**
 * Where a screen's data stands: still loading, loaded with its data, or loaded with nothing to
 * show.
 */
sealed class LoadState

data object Loading : LoadState()

data class Loaded(val data: Any?) : LoadState() {
    /** The same as [data]. */
    val value: Any? get() = data
}

data object EmptyState : LoadState()
