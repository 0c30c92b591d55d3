package app.ui.compose

import java.time.LocalTime
import androidx.compose.material3.TimePickerState

/**
 * Reports the time currently selected in [timeState] to [onTimeChanged].
 */
class TimeChangeCollector(
    val onTimeChanged: (LocalTime) -> Unit,
    val timeState: TimePickerState
) : suspend (ce.G_2) -> Unit {

    /**
     * Reads both values on every call, so the reported time matches the state at the moment of
     * invocation; the scope argument is not used.
     */
    override suspend fun invoke(scope: ce.G_2) {
        // LocalTime.of throws DateTimeException if the hour is outside 0..23 or the minute outside
        // 0..59.
        val time = LocalTime.of(timeState.hour, timeState.minute)
        onTimeChanged(time)
    }
}
