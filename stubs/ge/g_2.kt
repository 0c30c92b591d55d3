// Library-name alias for Kotlin users: kotlinx-coroutines' Flow (kotlinx.coroutines.flow), as the
// flow that FormBodyFactory.collectFlow collects.
package ge

typealias g_2 = kotlinx.coroutines.flow.Flow<*>
