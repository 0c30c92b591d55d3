// Library-name alias for Kotlin users: a made-up name for the block type of Compose's LaunchedEffect
// (a suspend function on a kotlinx-coroutines CoroutineScope).
package functions

typealias SuspendBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Unit
