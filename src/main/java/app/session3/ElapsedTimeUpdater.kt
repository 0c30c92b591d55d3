/*
 * Writes a formatted elapsed call time into a Compose state about once per second, until the
 * call's sid becomes null.
 */
package app.session3

import androidx.compose.runtime.MutableState
import app.calling.live.CallData
import app.media.formatDuration
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private class ElapsedTimeUpdater(private val session: CallData, private val timeState: MutableState<String>) {
    suspend operator fun invoke() {
        // Without a sid nothing is written and the loop never starts.
        if (session.sid == null) return

        delay(1.seconds)

        while (true) {
            session.callStartTime?.let {
                // A start time 90,000 ms before now gives a duration of 90000, which is passed to
                // formatDuration.
                val duration = System.currentTimeMillis() - it.toEpochMilli()
                timeState.value = formatDuration(duration)
            }

            // The sid is checked after each write, so the last written value stays in the state
            // after the loop ends.
            if (session.sid == null) return
            delay(1.seconds)
        }
    }
}
