/*
 * Event carrying the picked disposition text, which handleEvent stores as the rating notes.
 */
package app.calls

data class DispositionSelected(val disposition: String): CallEvent
