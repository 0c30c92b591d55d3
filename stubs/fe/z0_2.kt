// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' MutableStateFlow.
package fe

typealias z0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
