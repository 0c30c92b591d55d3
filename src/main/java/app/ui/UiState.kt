package app.ui

/** A screen's typed load state: still loading, or loaded with its [Success.data]. */
sealed class UiState<out T> {
    data object Loading : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    /** The load failed; [message] tells why. */
    data class Error(val message: String?) : UiState<Nothing>()
}
