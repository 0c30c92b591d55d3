// Library-name alias for Kotlin users: the minified name of kotlinx-coroutines' Job.
package ce

typealias K0_2 = kotlinx.coroutines.Job
