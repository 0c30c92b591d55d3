// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' CoroutineScope.
package ce

typealias G_2 = kotlinx.coroutines.CoroutineScope
