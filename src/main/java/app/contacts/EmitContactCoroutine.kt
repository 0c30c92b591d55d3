package app.contacts

/**
 * Coroutine that emits to StateFlow so new value is collected.
 *
 * @param query The text currently being queried.
 */
private suspend fun EmitContactCoroutine(query: String, viewModel: EditContactViewModel) {
    // emit suspends until the flow takes the value, so the query is published in call order.
    viewModel.queryFlow.emit(query)
}

/** The view model's block that publishes a new query. */
fun UpdateQueryCoroutine(query: String, viewModel: EditContactViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { EmitContactCoroutine(query, viewModel) }
