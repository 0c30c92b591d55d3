// Library-name aliases for Kotlin users: the minified name of Jetpack Compose material3's SheetState (1.3.1).
package kb

typealias i_2 = androidx.compose.material3.SheetState
