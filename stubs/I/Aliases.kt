// Library-name aliases for Kotlin users: the minified name of Jetpack Compose foundation's LazyListState (1.7.6).
package I

typealias D_2 = androidx.compose.foundation.lazy.LazyListState
