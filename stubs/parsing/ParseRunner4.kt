// Plain stand-in: the ranged number parser of the date-time parsers that app.util.CommonUtils copies.
package parsing

import app.auth.ui.ParseException
import app.auth.ui.ParseResult
import matching.TokenMatcher

/** Reads [minDigits] up to as many digits as [range]'s last value has, a number within [range]. */
class ParseRunner4(private val minDigits: Int, private val range: IntProgression) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        val maxDigits = range.last.toString().length
        var end = position
        while (end < input.length && end - position < maxDigits && input[end].isDigit()) end++
        if (end - position < minDigits) throw ParseException(input, "Expected a number", position)
        val number = input.substring(position, end).toInt()
        if (number !in range) throw ParseException(input, "$number is out of range $range", position)
        return ParseResult(end, number)
    }
}
