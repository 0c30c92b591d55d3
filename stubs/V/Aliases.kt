// Library-name aliases for Kotlin users: the minified names of Compose foundation's text selection
// types (androidx.compose.foundation.text.selection, 1.7.6), internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

internal typealias c0_2 = SelectionManager
internal typealias j0_2 = SelectionRegistrarImpl
internal typealias m_2 = MouseSelectionObserver
internal typealias q_2 = OffsetProvider
internal typealias s_2 = Selection.AnchorInfo
internal typealias t_2 = Selection
