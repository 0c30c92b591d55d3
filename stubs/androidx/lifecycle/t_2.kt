// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's Lifecycle.
package androidx.lifecycle

typealias t_2 = Lifecycle
