/*
 * One spoken sentence tied by its Int participantId to a participant, with an untyped words list
 * and a Timeframe.
 */
package app.calling

import timing.Timeframe

data class Sentence(
    val participantId: Int,
    val sentence: String,
    val words: List<Any>,
    val activeTimeframeInMillis: Timeframe,
)
