/*
 * Event telling the rephrase screen which rewritten message to show.
 */
package app.cta

data class Generated(
    val rephrasedMessage: String,
) : CtaListener
