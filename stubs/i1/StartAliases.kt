// Library-name aliases for Kotlin users: Compose UI text's PasswordVisualTransformation (1.7.6) under its minified name.
package i1

typealias w_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
