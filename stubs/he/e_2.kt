// Library-name alias for Kotlin users: the minified name of a kotlinx-coroutines scope, used as its CoroutineScope.
package he

typealias e_2 = kotlinx.coroutines.CoroutineScope
