// Library-name aliases for Kotlin users: minified and made-up names of Jetpack Compose material3 types (androidx.compose.material3, 1.3.1).
package d0

typealias k5_2 = androidx.compose.material3.Typography
typealias SwipeToDismissBoxState = androidx.compose.material3.SwipeToDismissBoxState
typealias SwipeToDismissBoxValue = androidx.compose.material3.SwipeToDismissBoxValue
typealias i3_2 = androidx.compose.material3.SheetState
typealias MaterialTextStyle = androidx.compose.material3.Typography
typealias e5_2 = androidx.compose.material3.TooltipState
