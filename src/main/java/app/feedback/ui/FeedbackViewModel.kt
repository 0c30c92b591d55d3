package app.feedback.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AvailabilityRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The feedback screen (settings): a star rating and a note of at most 1000 characters, sent with
 * [submitFeedback] through [repository]. A failed submit leaves the form open and sends its
 * message on [errorReporter].
 */
class FeedbackViewModel(val repository: AvailabilityRepository) : ViewModel() {
    /** The stars chosen; 0 until the user picks some. */
    val rating = mutableIntStateOf(0)

    /** The note; a Compose state, as the screen reads it while drawing. */
    val feedbackText = mutableStateOf("")

    /** The note's length, which the screen shows as a counter. */
    val textLength = mutableIntStateOf(0)

    val stateFlow = MutableStateFlow<FeedbackState>(FeedbackFailure)
    val uiState: StateFlow<FeedbackState> = stateFlow

    /** Messages of failed submits, each taken by one collector. */
    val errorReporter = Channel<String>(Channel.BUFFERED)

    /** The note as submitFeedback sends it and the screen shows it. */
    val textState: State<String> get() = feedbackText
    val message: State<String> get() = feedbackText

    /** The note's length under the name the screen reads it by. */
    val category get() = textLength

    /** The rating as submitFeedback sends it. */
    val idProvider = SelectedRating()

    inner class SelectedRating {
        val id: Int get() = rating.intValue
    }

    fun onEvent(action: FeedbackAction) {
        when (action) {
            is SelectRating -> rating.intValue = action.rating
            is UpdateFeedbackText -> {
                // A note longer than 1000 characters is dropped, not cut, so text and length
                // keep their previous values.
                if (action.text.length <= 1000) {
                    feedbackText.value = action.text
                    textLength.intValue = action.text.length
                }
            }
            SubmitFeedback -> viewModelScope.launch { submitFeedback() }
        }
    }
}
