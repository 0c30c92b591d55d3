package app.diff

/**
 * A line without a match.
 *
 * @property line the unmatched line
 */
data class Unmatched(val line: Line) : LineMatch()
