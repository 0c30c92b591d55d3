// Library-name alias for Kotlin users: P3.c_2 is paging-compose's LazyPagingItems (not served at any
// version: the stand-in in stubs/androidx/paging/compose, on the served paging-common); its
// minified members are the extensions in stubs/libnames/PagingMembers.kt.
package P3

typealias c_2<T> = androidx.paging.compose.LazyPagingItems<T>
