// Library-name aliases for Kotlin users: the minified names of Compose foundation's text selection
// types (androidx.compose.foundation.text.selection, 1.7.6), internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

internal typealias j0_2 = SelectionRegistrarImpl
internal typealias q_2 = OffsetProvider
