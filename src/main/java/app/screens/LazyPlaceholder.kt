/*
 * Supplies fixed lazy-list item content: kind 0 draws a vertically padded circular progress
 * indicator, and any other kind draws a loading indicator. Three shared instances are exposed
 * through the companion object.
 */
package app.screens

import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.ProgressIndicators
import kotlin.jvm.functions.Function3
import runtime.CompositionComposer
import upload.LoadingIndicators
import libnames.*

class LazyPlaceholder(@JvmField val kind: Int) : Function3<LazyItemScope, Composer, Any?, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Any?) {
        val changed = (p3 as Number).toInt()
        // Skips only when the flags masked with 0x11 equal 16. For example, a value of 16 skips
        // while the composer is skipping, and a value of 17 renders.
        if ((changed and 0x11) == 16 && (p2 as CompositionComposer).isSkipping()) {
            (p2 as CompositionComposer).skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> ProgressIndicators.circular(PaddingModifiers.symmetricPadding(Modifier, 0f, 16f, 1), 0L, 0f, 0L, 0, p2, 6, 30)
            // Kinds 1 and 2 draw the same loading indicator.
            1 -> LoadingIndicators.loadingIndicator(p2, 0)
            else -> LoadingIndicators.loadingIndicator(p2, 0)
        }
    }

    companion object {
        @JvmField
        val spacerContent = LazyPlaceholder(0)
        @JvmField
        val loadingContent = LazyPlaceholder(1)
        @JvmField
        val emptyContent = LazyPlaceholder(2)
    }
}
