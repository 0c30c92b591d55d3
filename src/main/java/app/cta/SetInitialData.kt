/*
 * Event carrying the message to rephrase and its optional tone-analysis log id.
 */
package app.cta

data class SetInitialData(
    val message: String,
    val toneAnalysisLogId: String?
) : CtaHandler
