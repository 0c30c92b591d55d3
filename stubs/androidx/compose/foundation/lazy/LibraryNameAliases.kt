// Library-name aliases for Kotlin users: the minified name of Jetpack Compose foundation's LazyItemScope (1.7.6).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
