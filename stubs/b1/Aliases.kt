// Library-name aliases for Kotlin users: the minified name of Jetpack Compose UI text's AnnotatedString (1.7.6).
package b1

typealias g_2 = androidx.compose.ui.text.AnnotatedString
