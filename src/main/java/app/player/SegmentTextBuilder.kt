/*
 * Builds an annotated string from a transcript's segments: their texts joined by single spaces,
 * each text a clickable link that reports its own segment. Search matches are then painted over
 * this text as background styles. When the start time falls inside the whole transcript's
 * timeframe, the segment whose timeframe contains it also gets the active highlight. Instances are
 * invoked as a lambda that returns the finished AnnotatedString.
 */
package app.player

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.calling.TranscriptSegment
import app.transcript.TranscriptResult
import theme.AppColors

class SegmentTextBuilder(
    val transcript: TranscriptResult,
    val startTimeMillis: Long,
    val matches: List<IntRange>?,
    val onSegmentClick: (TranscriptSegment) -> Unit,
    val activeMatch: IntRange?
) : () -> AnnotatedString {

    override fun invoke(): AnnotatedString {
        val builder = AnnotatedString.Builder()
        val contains = startTimeMillis in transcript.timeframe
        val segments = transcript.segments
        // Both branches emit the same text and links; the outer test only skips the per-segment
        // timeframe checks when the transcript as a whole misses.
        if (contains) {
            segments.forEachIndexed { index, segment ->
                // The segment being played gets the active highlight
                val activeStyle = if (startTimeMillis in segment.timeframe) {
                    SpanStyle(background = AppColors.ActiveHighlight)
                } else {
                    SpanStyle()
                }
                builder.withStyle(activeStyle) {
                    withLink(LinkAnnotation.Clickable(segment.text, null) { onSegmentClick(segment) }) {
                        append(segment.text)
                    }
                }
                // A space goes only between segments, and match offsets are applied to this joined
                // text.
                if (index < segments.lastIndex) {
                    builder.append(" ")
                }
            }
        } else {
            segments.forEachIndexed { index, segment ->
                builder.withLink(LinkAnnotation.Clickable(segment.text, null) { onSegmentClick(segment) }) {
                    append(segment.text)
                }
                if (index < segments.lastIndex) {
                    builder.append(" ")
                }
            }
        }
        // A null list adds no match styling.
        val matches = this.matches
        if (matches != null) {
            for (match in matches) {
                val activeStyle = if (activeMatch == match) {
                    SpanStyle(background = AppColors.ActiveHighlight)
                } else {
                    SpanStyle(background = AppColors.MatchHighlight)
                }
                // IntRange is inclusive and addStyle's end is exclusive, so 4..7 styles offsets 4
                // through 7 with end 8; the range equal to activeMatch gets the active colour.
                builder.addStyle(activeStyle, match.first, match.last + 1)
            }
        }
        return builder.toAnnotatedString()
    }
}
