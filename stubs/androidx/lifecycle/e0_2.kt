// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's SavedStateHandle.
package androidx.lifecycle

typealias e0_2 = SavedStateHandle
