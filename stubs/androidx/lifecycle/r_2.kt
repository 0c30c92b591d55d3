// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's Lifecycle.Event.
package androidx.lifecycle

typealias r_2 = Lifecycle.Event
