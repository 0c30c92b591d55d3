package app.feedback.ui

/**
 * Where the feedback form stands: open for a rating and a note ([FeedbackFailure], also after a
 * failed submit), submitting ([FeedbackLoading]), or sent ([FeedbackErrorState], which shows the
 * contact-support prompt instead of the form).
 */
sealed interface FeedbackState

data object FeedbackFailure : FeedbackState

data object FeedbackLoading : FeedbackState

data object FeedbackErrorState : FeedbackState
