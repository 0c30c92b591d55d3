// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' ExecutorCoroutineDispatcher.
package ce

typealias d0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
