// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' CancellableContinuation.
package ce

typealias m_2<T> = kotlinx.coroutines.CancellableContinuation<T>
