// Plain stand-ins: the one-of and optional combinators of the date-time parsers that
// app.util.CommonUtils copies.
package combinators

import app.auth.ui.ParseException
import matching.TokenMatcher

/** The first of [parsers] that reads the input ([flags] as the caller passes them, unused). */
class DayList(private val parsers: Array<TokenMatcher>, @Suppress("UNUSED_PARAMETER") flags: Int) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? {
        for (parser in parsers) {
            try {
                return parser(input, position)
            } catch (_: ParseException) {
            }
        }
        throw ParseException(input, "No alternative matched", position)
    }
}

/** [parser], or [fallback] where it fails. */
class ParseRunner3(private val parser: TokenMatcher, private val fallback: TokenMatcher) : TokenMatcher {
    override fun invoke(input: String, position: Int): Any? =
        try {
            parser(input, position)
        } catch (_: ParseException) {
            fallback(input, position)
        }
}
