// Library-name alias for Kotlin users: kotlinx-coroutines' Flow (kotlinx.coroutines.flow).
package fe

typealias g_2 = kotlinx.coroutines.flow.Flow<*>
