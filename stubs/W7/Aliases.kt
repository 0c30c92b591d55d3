// Library-name aliases for Kotlin users: minified names of Jetpack Compose material's bottom sheet types (androidx.compose.material, 1.7.6),
// and of the app's own pull-to-refresh bottom sheet (app.pullrefresh) that the minifier put beside them.
package W7

typealias V_2 = app.pullrefresh.BottomSheetState
typealias f0_2 = app.pullrefresh.PeekHeight
typealias Y = androidx.compose.material.BottomSheetValue
