package app.contacts

/**
 * Coroutine that toggles the loading flag.
 */
private suspend fun ToggleFlagCoroutine(viewModel: EditContactViewModel) {
    // Reading and emitting are separate steps, so two concurrent calls can both read the same
    // value.
    viewModel.isLoading.emit(!viewModel.isLoading.value)
}

/** The view model's block after a contact changed: the flipped flag makes the list page again. */
fun RefreshListCoroutine(viewModel: EditContactViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ToggleFlagCoroutine(viewModel) }
