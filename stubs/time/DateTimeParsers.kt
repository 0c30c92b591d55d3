// Plain stand-ins: the small date-time parsers (epoch seconds, ISO 8601, RFC 5322 dates) that
// app.util.CommonUtils copies from an SDK's time parsing, under the made-up names it calls them by.
// Each parser is a matching.TokenMatcher: it reads from a position and returns an
// app.auth.ui.ParseResult, or throws app.auth.ui.ParseException.
package time

import app.auth.ui.ParseException
import app.auth.ui.ParseResult
import java.time.Instant
import java.time.format.DateTimeFormatter
import matching.TokenMatcher
import numbers.NumberParser

/** An instant, as the parsers give it. */
data class Timestamp(val instant: Instant) {
    override fun toString(): String = formatter.format(instant)

    companion object {
        @JvmField
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }
}

data class DateParts(val year: Int, val month: Int, val day: Int)

data class TimeParts(val hour: Int, val minute: Int, val second: Int, val nanos: Int, val offsetSeconds: Int)

data class DateTimeValue(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val nanos: Int,
    val offsetSeconds: Int
)

object DateRegex {
    /** Seconds in exponent form: sign (1), mantissa with an optional fraction (2), exponent (5). */
    @JvmField
    val PATTERN = DatePattern(Regex("^(-?)([0-9]+(\\.([0-9]*))?)[eE]([+-]?[0-9]+)$"))
}

/** A kotlin.text.Regex whose matches give their groups by a call. */
class DatePattern(private val regex: Regex) {
    fun find(input: CharSequence): DateMatch? = regex.find(input)?.let(::DateMatch)
}

class DateMatch(private val result: MatchResult) {
    fun groupValues(): List<String> = result.groupValues
}

/** One given character. */
class FractionMarker(private val char: Char) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        if (position >= input.length || input[position] != char) throw ParseException(input, "Expected '$char'", position)
        return ParseResult(position + 1, char)
    }
}

/** With [mode] 0 one character out of [text]; otherwise [text] itself. */
class TimeFormat(private val text: String, private val mode: Int) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        if (mode == 0) {
            if (position >= input.length || input[position] !in text) throw ParseException(input, "Expected one of \"$text\"", position)
            return ParseResult(position + 1, input[position])
        }
        if (!input.startsWith(text, position)) throw ParseException(input, "Expected \"$text\"", position)
        return ParseResult(position + text.length, text)
    }
}

/** [first] then [second], keeping the second's value ([mode] 0) or the first's (otherwise). */
class ParseFraction(private val first: TokenMatcher, private val second: TokenMatcher, private val mode: Int) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        val a = first(input, position) as ParseResult
        val b = second(input, a.position) as ParseResult
        return ParseResult(b.position, if (mode == 0) b.value else a.value)
    }
}

/** One or more spaces. */
class SpaceParser private constructor() : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        var end = position
        while (end < input.length && input[end] == ' ') end++
        if (end == position) throw ParseException(input, "Expected a space", position)
        return ParseResult(end, null)
    }

    companion object {
        @JvmField
        val INSTANCE = SpaceParser()
    }
}

/** The spaces before the month, the year and the time of an RFC 5322 date. */
typealias MonthParser = SpaceParser
typealias YearParser = SpaceParser
typealias TimeOfDayParser = SpaceParser

/** Reads nothing: the stand-in where an optional part is absent. */
class DayParser private constructor() : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? = ParseResult(position, null)

    companion object {
        @JvmField
        val DEFAULT = DayParser()
    }
}

/** With [kind] 2, the digits of a fraction: 1 to [digits] digits, as a whole count of 10^-[digits]. */
class ParseInputs(private val kind: Int, private val digits: Int) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        var end = position
        while (end < input.length && end - position < digits && input[end].isDigit()) end++
        if (end == position) throw ParseException(input, "Expected a fraction (kind $kind)", position)
        return ParseResult(end, input.substring(position, end).padEnd(digits, '0').toInt())
    }

    companion object {
        private val MONTHS = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        @JvmField
        val SECONDS_VALUE: (String) -> Any = { it.toLong() }

        @JvmField
        val YEAR_VALUE: (String) -> Any = { it.toInt() }

        /** A month's three-letter name, as its number 1 to 12. */
        @JvmField
        val MONTH_VALUE: TokenMatcher = object : TokenMatcher {
            override fun invoke(input: String, position: Int): Any? {
                val index = MONTHS.indexOfFirst { input.startsWith(it, position) }
                if (index < 0) throw ParseException(input, "Expected a month name", position)
                return ParseResult(position + 3, index + 1)
            }
        }

        /** yyyy-MM-dd. */
        @JvmField
        val ISO_DATE: TokenMatcher = object : TokenMatcher {
            override fun invoke(input: String, position: Int): Any? {
                val year = NumberParser(4, 4, YEAR_VALUE)(input, position) as ParseResult
                val month = ParseFraction(FractionMarker('-'), NumberParser(2, 2, YEAR_VALUE), 0)(input, year.position) as ParseResult
                val day = ParseFraction(FractionMarker('-'), NumberParser(2, 2, YEAR_VALUE), 0)(input, month.position) as ParseResult
                return ParseResult(day.position, DateParts(year.value as Int, month.value as Int, day.value as Int))
            }
        }

        /** HH:mm[:ss[.fraction]] and an offset: Z, or +HH:mm / -HH:mm. */
        @JvmField
        val ISO_TIME: TokenMatcher = object : TokenMatcher {
            override fun invoke(input: String, position: Int): Any? {
                val twoDigits = NumberParser(2, 2, YEAR_VALUE)
                val colon = FractionMarker(':')
                val hour = twoDigits(input, position) as ParseResult
                val minute = ParseFraction(colon, twoDigits, 0)(input, hour.position) as ParseResult
                var pos = minute.position
                var second = 0
                var nanos = 0
                if (pos < input.length && input[pos] == ':') {
                    val s = ParseFraction(colon, twoDigits, 0)(input, pos) as ParseResult
                    second = s.value as Int
                    pos = s.position
                    if (pos < input.length && input[pos] == '.') {
                        val f = ParseFraction(FractionMarker('.'), ParseInputs(2, 9), 0)(input, pos) as ParseResult
                        nanos = f.value as Int
                        pos = f.position
                    }
                }
                if (pos >= input.length) throw ParseException(input, "Expected an offset", pos)
                val offsetSeconds: Int
                when (input[pos]) {
                    'Z', 'z' -> {
                        offsetSeconds = 0
                        pos++
                    }
                    '+', '-' -> {
                        val sign = if (input[pos] == '-') -1 else 1
                        val h = twoDigits(input, pos + 1) as ParseResult
                        val m = ParseFraction(colon, twoDigits, 0)(input, h.position) as ParseResult
                        offsetSeconds = sign * ((h.value as Int) * 3600 + (m.value as Int) * 60)
                        pos = m.position
                    }
                    else -> throw ParseException(input, "Expected an offset", pos)
                }
                return ParseResult(pos, TimeParts(hour.value as Int, minute.value as Int, second, nanos, offsetSeconds))
            }
        }

        /** HH:mm:ss GMT. */
        @JvmField
        val HTTP_TIME: TokenMatcher = object : TokenMatcher {
            override fun invoke(input: String, position: Int): Any? {
                val twoDigits = NumberParser(2, 2, YEAR_VALUE)
                val colon = FractionMarker(':')
                val hour = twoDigits(input, position) as ParseResult
                val minute = ParseFraction(colon, twoDigits, 0)(input, hour.position) as ParseResult
                val second = ParseFraction(colon, twoDigits, 0)(input, minute.position) as ParseResult
                val zone = ParseFraction(SpaceParser.INSTANCE, TimeFormat("GMT", 1), 0)(input, second.position) as ParseResult
                return ParseResult(zone.position, TimeParts(hour.value as Int, minute.value as Int, second.value as Int, 0, 0))
            }
        }
    }
}
