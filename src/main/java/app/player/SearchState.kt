package app.player

/**
 * The transcript search's state, as PlayerViewModel combines it from the query, the matches and
 * the selected page, by SegmentLookup's rules: NoSegment, EmptySegments or a SegmentFound.
 */
object SearchState {
    val Empty: SegmentState = NoSegment

    operator fun invoke(query: String, matches: List<SearchMatch>, page: Int): SegmentState =
        SegmentLookup(4, null).invoke(query, matches, page, null) as SegmentState
}
