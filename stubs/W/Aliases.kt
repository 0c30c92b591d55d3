// Library-name aliases for Kotlin users: minified names of Jetpack Compose material types (androidx.compose.material, 1.7.6).
package W

typealias p4_2 = androidx.compose.material.Typography
typealias K2_2 = androidx.compose.material.Shapes
typealias e0_2 = androidx.compose.material.Colors
typealias W2_2 = androidx.compose.material.SnackbarHostState
typealias z3_2 = androidx.compose.material.TabPosition
typealias LegacyTypography = androidx.compose.material.Typography
typealias J3_2 = androidx.compose.material.TextFieldColors
