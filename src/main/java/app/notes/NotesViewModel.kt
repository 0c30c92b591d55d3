package app.notes

import androidx.lifecycle.ViewModel
import app.network.api.CallApi

/** The notes of call [callId]: [updateNote] sends the note text through the calls API. */
class NotesViewModel(private val api: CallApi, private val callId: Long) : ViewModel() {
    suspend fun updateNote(note: String): Result<Any?> = api.sendCallNote(callId, note)
}
