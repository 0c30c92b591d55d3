// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's ViewModelStoreOwner.
package androidx.lifecycle

typealias u0_2 = ViewModelStoreOwner
