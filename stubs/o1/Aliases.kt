// Library-name aliases for Kotlin users: Compose UI unit's Density and Dp (1.7.6) under their minified names.
package o1

typealias b_2 = androidx.compose.ui.unit.Density
typealias e_2 = androidx.compose.ui.unit.Dp
