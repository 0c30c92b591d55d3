package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates as the pickers show them: a picked day (its UTC midnight, as material3 keeps it) in the given pattern, read in UTC. */
object FormatUtils {
    fun formatDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}

/** Times as the 24-hour picker shows them, e.g. 9 and 5 give "09:05". */
object TimeFormatUtils {
    fun formatTime(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)
}
