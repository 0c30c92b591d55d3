// Library-name alias for Kotlin users: kotlinx.coroutines.flow.Flow under the minified name that
// app.screens.SwitchingMapper casts a flow to.
package fe

typealias g0_2 = kotlinx.coroutines.flow.Flow<Any?>
