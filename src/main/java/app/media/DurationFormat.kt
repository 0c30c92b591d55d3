package app.media

/**
 * The elapsed time of a call as its timer shows it: minutes and seconds ("01:05"), with the hours
 * in front from the first hour on ("1:02:03"). A negative span counts as none.
 */
fun formatDuration(millis: Long): String {
    val totalSeconds = maxOf(millis, 0L) / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        "%d:%02d:%02d".format(hours, minutes, seconds)
    } else {
        "%02d:%02d".format(minutes, seconds)
    }
}
