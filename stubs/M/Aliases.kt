// Library-name aliases for Kotlin users: M.e_2 is Jetpack Compose foundation's PagerState
// (androidx.compose.foundation.pager, 1.7.6), as the made-up M.PagerStateHolder is; its minified
// members are extensions in stubs/libnames/PagerMembers.kt.
package M

typealias e_2 = androidx.compose.foundation.pager.PagerState
typealias PagerStateHolder = androidx.compose.foundation.pager.PagerState
