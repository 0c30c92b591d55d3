package app.state

/**
 * Where a screen's data stands: still loading, loaded with its data, or loaded with nothing to
 * show.
 */
sealed class LoadState {
    companion object {
        /** [app.state.Loading], as the session screen names it (ContentState.Loading). */
        val Loading: LoadState get() = app.state.Loading
    }
}

data object Loading : LoadState()

data class Loaded(val data: Any?) : LoadState() {
    /** The same as [data]. */
    val value: Any? get() = data
}

/** Loaded with a list (FetchListCoroutine's name). */
typealias ListState = Loaded

/** Loaded with nothing to show; [message] tells why. */
data class EmptyState(val message: String?) : LoadState()

/** [LoadState] where the screens name the type of the data it loads. */
typealias Loadable<T> = LoadState

/** Loaded, with no data to carry (a screen that only waits to be ready). */
val Success: LoadState = Loaded(null)
