// Library-name aliases for Kotlin users: the minified names of Compose UI's pointer input types
// (androidx.compose.ui.input.pointer, 1.7.6). I_2, the suspending pointer input node, is internal
// to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M0

typealias E_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias g_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias p_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias t_2 = androidx.compose.ui.input.pointer.PointerInputScope
internal typealias I_2 = androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
