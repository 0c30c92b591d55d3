// Plain stand-in: the digits parser of the date-time parsers that app.util.CommonUtils copies.
package numbers

import app.auth.ui.ParseException
import app.auth.ui.ParseResult
import matching.TokenMatcher

/** Reads [minDigits] to [maxDigits] digits (after an optional '-') and hands them to [transform]. */
class NumberParser(
    private val minDigits: Int,
    private val maxDigits: Int,
    private val transform: (String) -> Any
) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        var start = position
        if (start < input.length && input[start] == '-') start++
        var end = start
        while (end < input.length && end - start < maxDigits && input[end].isDigit()) end++
        if (end - start < minDigits) throw ParseException(input, "Expected at least $minDigits digits", start)
        return ParseResult(end, transform(input.substring(position, end)))
    }
}
