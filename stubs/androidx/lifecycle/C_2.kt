// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's LifecycleOwner.
package androidx.lifecycle

typealias C_2 = LifecycleOwner
