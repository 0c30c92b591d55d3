/*
 * Event selecting a new rephrase tone, which triggers a fresh rephrase.
 */
package app.cta

data class UpdateSelectedRephraseTone(
    val rephraseTone: CtaTone,
) : CtaHandler
