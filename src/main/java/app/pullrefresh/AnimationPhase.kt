package app.pullrefresh

/** Which way a [BottomSheetState] sheet is animating, if at all. */
enum class AnimationPhase {
    None,
    Expanding,
    Peeking,
    Collapsing,
}
