// Plain stand-in: the result and failure of the small date-time parsers that app.util.CommonUtils
// and app.ui.state.DispatchLambda copy from an SDK's time parsing (see stubs/time/).
package app.auth.ui

/** A parser's value, and the position in the input just after what it read. */
class ParseResult(@JvmField val position: Int, @JvmField val value: Any?)

class ParseException(val input: String, message: String, val position: Int) :
    Exception("$message at $position in \"$input\"")
