/*
 * Holds the navigation arguments and participant load state for a group conversation screen, and
 * starts loading participants as soon as it is created. LoadParticipantsAction reads the sid and
 * number fields and writes its result into participants, which the UI reads through
 * participantsState.
 */
package app.messages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Y0_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.state.LoadState as ParticipantsState
import app.state.Loading
import app.analytics.EventTracker

@HiltViewModel
class ParticipantsViewModel @Inject constructor(
    val conversationService: Y0_2,
    val analyticsHelper: EventTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Missing arguments become empty strings, and the request still runs with them.
     */
    val jcNumber = savedStateHandle.get<String>("jc_number") ?: ""
    val groupName = savedStateHandle.get<String>("group_name") ?: ""
    val groupConversationSid = savedStateHandle.get<String>("group_conversation_sid") ?: ""
    val participants = mutableStateOf<ParticipantsState>(Loading)
    val participantsState: MutableState<ParticipantsState> = participants

    init {
        viewModelScope.launch { LoadParticipantsAction(this@ParticipantsViewModel).run() }
    }
}
