// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' job class, used as its CompletableJob.
package ce

typealias L0_2 = kotlinx.coroutines.CompletableJob
