package app.contacts

/**
 * Coroutine that toggles the loading flag.
 */
private suspend fun ToggleFlagCoroutine(viewModel: EditContactViewModel) {
    // Reading and emitting are separate steps, so two concurrent calls can both read the same
    // value.
    viewModel.isLoading.emit(!viewModel.isLoading.value)
}
