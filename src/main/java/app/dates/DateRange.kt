package app.dates

import java.time.LocalDate

/** The days a call-log filter covers, from [start] to [end]. */
data class DateRange(@JvmField val start: LocalDate, @JvmField val end: LocalDate)
