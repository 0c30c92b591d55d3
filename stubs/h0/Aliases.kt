// Library-name aliases for Kotlin users: minified names of Jetpack Compose runtime types
// (androidx.compose.runtime 1.7.6). ComposerImpl is internal to the library, so its minified
// names stand for the public Composer interface that it implements.
package h0

typealias p_2 = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias X_2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias e0_2 = androidx.compose.runtime.MutableState<Any?>
typealias Q0_2 = androidx.compose.runtime.State<Any?>
typealias ObservableValue<T> = androidx.compose.runtime.State<T>
typealias h0_2 = androidx.compose.runtime.CompositionLocalMap
typealias k0_2 = androidx.compose.runtime.ProvidedValue<*>
typealias R0_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
typealias b0_2 = androidx.compose.runtime.MutableIntState
typealias a0 = androidx.compose.runtime.MutableFloatState
typealias w_2 = androidx.compose.runtime.RememberObserver
