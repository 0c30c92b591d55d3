// Library-name alias for Kotlin users: a made-up package for kotlinx-coroutines' CoroutineScope.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
