package app.player

import app.transcript.TranscriptItem

internal class ValueChangedListener(
    private val onSeek: (Long?) -> Unit,
    private val item: TranscriptItem,
    private val id: Int,
) {
    /**
     * Every id seeks to the item's start time; the incoming value is not read.
     */
    fun onValueChanged(it: b1.m_2) {
        when (id) {
            0 -> onSeek(item.span.startMs)
            else -> onSeek(item.span.startMs)
        }
    }
}
