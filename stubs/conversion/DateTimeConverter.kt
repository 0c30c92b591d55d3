// Plain stand-in: the date-time to instant conversion of the date-time parsers that
// app.util.CommonUtils copies, over java.time.
package conversion

import java.time.OffsetDateTime
import java.time.ZoneOffset
import time.DateTimeValue
import time.Timestamp

object DateTimeConverter {
    @JvmStatic
    fun toTimestamp(value: DateTimeValue): Timestamp =
        Timestamp(
            OffsetDateTime.of(
                value.year, value.month, value.day, value.hour, value.minute, value.second, value.nanos,
                ZoneOffset.ofTotalSeconds(value.offsetSeconds)
            ).toInstant()
        )
}
