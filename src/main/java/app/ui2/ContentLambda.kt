package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.material3.Typography
import d0.m5_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class ContentLambda(
    val kind: Int,
    val color: Long,
    val payload: Any?,
    val content: Any?
) : Function2<Composer?, Int, Unit> {
    /**
     * Each kind emits a different composable; payload and content are cast to the type that kind
     * expects, so a mismatched argument fails with a ClassCastException.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        val empty = h0.l.a
        when (kind) {
            0 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ActionButtonDefaults.contentPadding
                val colors = ActionButtonDefaults.textColors(0L, color, 0L, composer, 5)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // A null role is allowed by the cast and is passed through to the callback
                // unchanged.
                val role = payload as ActionState?
                val roleChanged = composerImpl.changedInstance(role)
                // Remembered click handler, recreated when the state changes
                var onClick = composerImpl.rememberedValue()
                // The handler is rebuilt when the role changes or nothing is stored yet, so the
                // click always refers to the current role.
                if (roleChanged || onClick === empty) {
                    onClick = ActionCallbackLambda(role, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                a.a_2.x(
                    onClick as Function0<*>, null, false, null, null, colors, null,
                    p0.b_2.c(-929149933, TextLabelLambda(content as String?, 0), composerImpl),
                    composerImpl, 805306368, 382
                )
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The text style is read from the current composition local, so it follows the
                // enclosing theme.
                val textStyle = ((composer as androidx.compose.runtime.Composer).consume(m5_2.a) as Typography).labelLarge
                val modifier = payload as PaddingValues?
                val content = content as Function3<*, *, *, Unit>?
                val body = p0.b_2.c(1327513942, PaddedContentLambda(modifier, content, 2), composer)
                Sd.a_2.p(color, textStyle, body, composer, 384)
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                d0.y_2.a
                val colors = d0.y_2.d(0L, color, 0L, 0L, composer, 13)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val path = payload as d0.D3_2?
                val pathChanged = composerImpl.changed(path)
                // Remembered click handler, recreated when the state changes
                var onClick = composerImpl.rememberedValue()
                // Same remember pattern as kind 0, keyed on path, so a new path gets a fresh
                // handler.
                if (pathChanged || onClick === empty) {
                    onClick = d0.x3_2(path, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                d0.M2_2.j(
                    onClick as Function0<*>, null, false, null, colors, null, null, null, null,
                    p0.b_2.c(521110564, TextLabelLambda(content as String?, 1), composerImpl),
                    composerImpl, 805306368, 494
                )
            }
            else -> {
                // The fallback covers every kind other than 0, 1 and 2.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                e0.r0_2.b(
                    color,
                    payload as b1.N_2?,
                    content as Function2<*, *, *>?,
                    composer, 0
                )
            }
        }
    }
}
