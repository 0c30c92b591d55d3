// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' CompletableJob.
package ce

typealias u_2 = kotlinx.coroutines.CompletableJob
