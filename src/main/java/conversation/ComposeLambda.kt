package conversation

import theme.AppColors
import app.compose.ComposeUtils
import I9.StringResources
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import d0.LocalContentColor
import d0.MaterialTextComponent
import d0.MaterialTextStyle
import libnames.bodyStyle

@OptIn(InternalComposeApi::class)
internal class ComposeLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val lazyItemScope = p1 as LazyItemScope
            val composer = p2 as Composer
            val i = (p3 as Number).toInt()
            // The text is drawn when the change bits mark something changed or the composer cannot
            // skip; otherwise the earlier output is kept.
            if (i and 17 != 16 || !composer.skipping) {
                MaterialTextComponent.text(
                    StringResources.stringResource(composer, R.string.home_copyright),
                    Modifier.padding(16.dp),
                    AppColors.textSecondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composer.consume(LocalContentColor.a) as MaterialTextStyle).bodyStyle,
                    composer,
                    48,
                    0,
                    65528
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val conversationFilterUi = p1 as Boolean
            val composer = p2 as Composer
            var i = (p3 as Number).toInt()
            // Record whether the flag changed when the caller did not say so.
            if (i and 6 == 0) {
                // Sets 4 when the flag changed since the last composition, else 2; for example, an
                // incoming 16 with an unchanged flag becomes 18, which the next check can skip.
                i = i or if (composer.changed(conversationFilterUi)) 4 else 2
            }
            if (i and 19 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                // Each branch sits in its own replace group with a distinct key, so switching the
                // flag swaps the group rather than reusing the other icon's slots.
                if (conversationFilterUi) {
                    composer.startReplaceGroup(-1698196924)
                    a.a_2.k(
                        ComposeUtils.painterResource(R.drawable.ic_ui_visibility, composer, 0),
                        null,
                        modifier.size(16.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1697960921)
                    a.a_2.k(
                        ComposeUtils.painterResource(R.drawable.ic_ui_visibility_off, composer, 0),
                        null,
                        modifier.size(16.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    composer.endReplaceGroup()
                }
            }
            Unit
        }
    }

    companion object {
        /**
         * Single shared instances for the two kinds; they carry no state beyond kind.
         */
        val ITEM_CONTENT = ComposeLambda(0)
        val TOGGLE_ICON = ComposeLambda(1)
    }
}
