/*
 * Handles a link tap on a transcript item by seeking to the item's start time; both id branches do
 * the same.
 */
package app.player

import app.calling.TranscriptSegment as TranscriptItem

internal class ValueChangedListener(
    private val onSeek: (Long?) -> Unit,
    private val item: TranscriptItem,
    private val id: Int,
) {
    fun onValueChanged(it: androidx.compose.ui.text.LinkAnnotation) {
        when (id) {
            0 -> onSeek(item.span.startMs)
            else -> onSeek(item.span.startMs)
        }
    }
}
