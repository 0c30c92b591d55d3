package app.feedback.ui

/** What the feedback screen asks of [FeedbackViewModel.onEvent]. */
sealed interface FeedbackAction

/** The user picked [rating] stars. */
data class SelectRating(val rating: Int) : FeedbackAction

/** The user sends the rating with the note. */
data object SubmitFeedback : FeedbackAction
