// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' MutableSharedFlow.
package fe

typealias d0_2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
