/*
 * Waits 600 ms, then looks up the query through the session. It posts FromNudge built from the
 * result pair on success, or Error on failure.
 */
package app.chat

class LookupCoroutine(
    private val viewModel: ChatViewModel,
    private val query: String,
) {
    suspend fun invoke(): Unit {
        kotlinx.coroutines.delay(600L)
        val lookupAsync = viewModel.session.lookupAsync(query)

        val nudge = lookupAsync.getOrNull()
        if(nudge != null) {
            val (first, second) = nudge
            viewModel.setUiEvent(UiEvent.FromNudge(first, second))
        }
        val exception = lookupAsync.exceptionOrNull()
        if(exception != null)
            viewModel.setUiEvent(UiEvent.Error)
    }
}
