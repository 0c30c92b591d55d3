/*
 * An action carrying replacement text for the feedback note.
 */
package app.feedback.ui

data class UpdateFeedbackText(
    val text: String,
) : FeedbackAction
