// Library-name alias for Kotlin users: the minified name of AndroidX Lifecycle's
// HasDefaultViewModelProviderFactory.
package androidx.lifecycle

typealias m_2 = HasDefaultViewModelProviderFactory
