/*
 * Event carrying the user's feedback text about a rephrase.
 */
package app.cta

data class SubmitFeedback(
    val feedback: String,
) : CtaHandler
