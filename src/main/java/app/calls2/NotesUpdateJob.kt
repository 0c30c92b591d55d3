/*
 * Marks the notes as updating with the new text and saves them. It then shows the new text, or the
 * earlier text plus an error message after a failed save.
 */
package app.calls2

internal suspend fun NotesUpdateJob(
    viewModel: CallDetailsViewModel,
    notes: String,
    id: Long
) {
    // This throws if the notes state is not a NotesStateValue.
    val previous = (viewModel.notesState.value as NotesStateValue).label
    viewModel.notesState.value = UpdatingNotes(notes)
    viewModel.callLogUseCase.updateNotes(id, notes)
        .onFailure {
            viewModel.notesState.value = VisibleNotes(previous)
            viewModel.eventChannel.send("Failed to update notes.")
        }
        .onSuccess {
            viewModel.notesState.value = VisibleNotes(notes)
        }
}
