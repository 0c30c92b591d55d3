// Library-name alias for Kotlin users: a made-up package for kotlinx-coroutines' Job.
package coroutines

typealias Job = kotlinx.coroutines.Job
