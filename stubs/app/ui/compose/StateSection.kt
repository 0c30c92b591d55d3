@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name holder: app.ui.compose.StateSection.content, a made-up name of Material 3's
// DropdownMenuContent (androidx.compose.material3, Menu.kt, 1.3.1; internal there), the menu body that
// app/ui/compose/DropdownMenus.kt's dropdownMenuContent copies and restarts as
// ComposableRestartWrapper kind 0. The served version takes its scroll state, shape, colour and
// elevations: they are DropdownMenu's defaults.
package app.ui.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenuContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

object StateSection {
    @JvmStatic
    @Composable
    fun content(expandedState: MutableTransitionState<Boolean>, transformOriginState: MutableState<TransformOrigin>, modifier: Modifier, content: ComposableLambda) {
        DropdownMenuContent(modifier, expandedState, transformOriginState, rememberScrollState(), MenuDefaults.shape,
            MenuDefaults.containerColor, MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation, null) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
