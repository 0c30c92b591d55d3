package app.pullrefresh

/** The resting positions of a [BottomSheetState] sheet. */
enum class SheetValue {
    Expanded,
    Peeked,
    Collapsed,
}
