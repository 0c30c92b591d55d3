/*
 * Rebuilds a BottomSheetState from a saved value, or a collapsed one when the value is not a
 * SheetValue.
 */
package app.pullrefresh

val restoreSheetState: (Any) -> BottomSheetState = {
    val value = it as? SheetValue
    if (value != null) BottomSheetState(value) else BottomSheetState(SheetValue.Collapsed)
}
