// Library-name aliases for Kotlin users: minified names of Compose UI platform types
// (androidx.compose.ui.platform, 1.7.6). w_2 is AndroidComposeView (internal to the library), the
// Owner that R8 narrowed requireOwner()'s callers to (they read its focusOwner); Q0_2 is the
// SoftwareKeyboardController.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T0

typealias Q0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
internal typealias w_2 = androidx.compose.ui.platform.AndroidComposeView
