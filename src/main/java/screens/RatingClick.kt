package screens

import app.feedback.ui.FeedbackAction
import app.feedback.ui.SelectRating
import app.feedback.ui.UpdateFeedbackText

/**
 * The feedback rating's star clicks: kinds 2 to 6 pick 1 to 5 stars (SelectRating to onEvent).
 */
class RatingClick(val onEvent: Function1<*, *>, val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind in 2..6) {
            (onEvent as (FeedbackAction) -> Unit)(SelectRating(kind - 1))
        }
    }
}

/**
 * A text field's onValueChange: kind 0 hands the text to the callback as it is (the search bar's
 * query), kind 1 as UpdateFeedbackText (the feedback note).
 */
class TextChangeForwarder(val callback: Function1<*, *>, val kind: Int) : Function1<String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        when (kind) {
            1 -> (callback as (FeedbackAction) -> Unit)(UpdateFeedbackText(text))
            else -> (callback as (String) -> Unit)(text)
        }
    }
}
