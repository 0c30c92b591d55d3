// Library-name alias for Kotlin users: kotlinx-coroutines' StateFlow (kotlinx.coroutines.flow).
package fe

typealias x0_2 = kotlinx.coroutines.flow.StateFlow<*>
