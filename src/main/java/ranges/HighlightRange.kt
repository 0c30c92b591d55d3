package ranges

/** The characters of a transcript line that the selected search match covers, if the match is in that line. */
typealias HighlightRange = IntRange?
