// Plain stand-in: a parser of the date-time parsers that app.util.CommonUtils copies (see
// stubs/time/): it reads the input from a position and returns an app.auth.ui.ParseResult, or
// throws app.auth.ui.ParseException.
package matching

interface TokenMatcher : (String, Int) -> Any?
