// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's Lifecycle.State.
package androidx.lifecycle

typealias s_2 = Lifecycle.State
