/*
 * Computes, once at construction, a progress fraction and an elapsed-time label from a playback
 * position and duration in milliseconds. A missing duration or position counts as zero.
 */
package app.player

import android.text.format.DateUtils
import java.time.Duration

abstract class PlaybackProgress(val positionMillis: Long?, val durationMillis: Long?) {
    val progress: Float
    val label: String

    init {
        if (durationMillis != null) {
            val f: Float? = if (positionMillis != null) {
                // A zero duration would divide by zero, so it yields 0; for example, 90000 of
                // 300000 ms gives 0.3.
                if (durationMillis != 0L && positionMillis != 0L) positionMillis.toFloat() / durationMillis else 0.0f
            } else {
                null
            }
            this.progress = if (f != null) f else 0.0f
        } else {
            this.progress = 0.0f
        }

        val string = DateUtils.formatElapsedTime(
            if (durationMillis != null) Duration.ofMillis(durationMillis).seconds else 0L
        )
        // Whole seconds are dropped, so 90500 ms and 300000 ms read "01:30/05:00".
        this.label = "${DateUtils.formatElapsedTime(if (positionMillis != null) Duration.ofMillis(positionMillis).seconds else 0L)}/$string"
    }
}
