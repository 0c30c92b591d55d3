package app.notesync

import app.notes.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Sends the typed [note] once typing pauses: the notes field (app.screens.ScreenLambda id 4)
 * cancels the previous task on each change, so only the last text reaches [viewModel].
 */
class UpdateNoteTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val note: String,
    private val viewModel: NotesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        viewModel.updateNote(note)
    }
}
