// Library-name aliases for Kotlin users: minified names of Jetpack Compose material's bottom sheet types (androidx.compose.material, 1.7.6).
package W7

typealias V_2 = androidx.compose.material.BottomSheetState
typealias Y = androidx.compose.material.BottomSheetValue
