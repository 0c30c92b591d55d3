package app.auth.ui

/** Why an index was refused: no characters at all, or a range of [end] that runs past the input. */
sealed class IndexReason

object EmptyReason : IndexReason()

class RangeReason(val end: Int) : IndexReason()

class StringIndexException(val input: String, val reason: IndexReason) : IndexOutOfBoundsException(
    when (reason) {
        is EmptyReason -> "index out of range for \"$input\""
        is RangeReason -> "range of ${reason.end} out of range for \"$input\""
    }
)
