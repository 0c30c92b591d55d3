// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's ViewModel.
package androidx.lifecycle

typealias o0_2 = ViewModel
