package app.state

/** A search's state: running, failed with a [Error.message], or done with its [Success.data]. */
sealed class ResultState {
    data object Loading : ResultState()
    data class Error(val message: String) : ResultState()
    data class Success(val data: List<Any?>) : ResultState()
}
