// Library-name aliases for Kotlin users: Compose UI text's VisualTransformation (1.7.6) under the
// names app/ui/util2/TypeUtils.kt (PasswordField) gives it: N_2 the type, M_2.a VisualTransformation.None.
package app.calllog.ui

typealias N_2 = androidx.compose.ui.text.input.VisualTransformation

object M_2 {
    @JvmField val a: N_2 = N_2.None
}
