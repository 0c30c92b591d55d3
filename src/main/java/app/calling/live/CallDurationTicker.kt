package app.calling.live

import java.time.Instant
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import app.media.formatDuration

// Refreshes the elapsed-time text every second while the call stays in the given state.
suspend fun CallDurationTicker(viewModel: CallViewModel, callState: CallInfo, startTime: Instant) {
    do {
        // Stops once the call leaves this exact state, so a stale ticker from an earlier state
        // never overwrites the duration.
        if (viewModel.callStatus.value != callState) break
        // Elapsed wall-clock millis since start, e.g. 65000 ms for a call started 65 s ago.
        val formatDuration = formatDuration(System.currentTimeMillis() - startTime.toEpochMilli())
        viewModel.durationState.value = formatDuration
        delay(1.seconds)
    } while (true)
}
