// Library-name aliases for Kotlin users: the minified names of the lambda types of Jetpack Compose
// UI's ComposeUiNode.Companion setters and constructor (androidx.compose.ui.node, 1.7.6).
package S0

typealias g_2 = Function2<*, *, Unit>
typealias h_2 = Function0<*>
