package app.pullrefresh

/**
 * Where a sheet rests for one [SheetValue]: [value] is its offset from the top of the container,
 * [collapseFraction] how far the content behind it is collapsed there.
 */
class BottomSheetAnchor(val value: Float, val collapseFraction: Float, val index: Int)
