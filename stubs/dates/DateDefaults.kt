// Library-name holder for Kotlin users: dates.DateDefaults, a made-up name of java.time's ZoneOffset.UTC.
package dates

import java.time.ZoneId
import java.time.ZoneOffset

object DateDefaults {
    val utcZone: ZoneId get() = ZoneOffset.UTC
}
