/*
 * Runs one of four composable bodies chosen by kind, using the untyped payload and content fields
 * as that kind expects. Kinds 0 and 2 each build a colors value from color, keep a click handler
 * cached in the composer, and pass a TextLabelLambda label over content to a button-style call.
 * Kind 1 reads a text style from the composer and wraps PaddedContentLambda over payload and
 * content. Any other kind passes color, payload and content straight to e0.r0_2.b. A payload or
 * content of the wrong type for the kind throws ClassCastException.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import d0.k5_2
import d0.m5_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import libnames.*

class ContentLambda(
    val kind: Int,
    val color: Long,
    val payload: Any?,
    val content: Any?
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val empty = h0.l.a
        when (kind) {
            0 -> {
                // The early return needs both conditions: the low two bits of changed equal 2, and
                // D() returns true, after which R() is called and nothing is emitted.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                ActionButtonDefaults.contentPadding
                // Only color is passed; the other two colors are 0L.
                val colors = ActionButtonDefaults.textColors(0L, color, 0L, composer, 5)
                val composerImpl = composer as h0.p_2
                // For kind 0, payload must be an ActionState or null.
                val role = payload as ActionState?
                val roleChanged = composerImpl.h(role)
                // Remembered click handler, recreated when the state changes
                var onClick = composerImpl.M()
                // The handler is rebuilt when h(role) reports true or the value read back by M()
                // is the empty object; otherwise the stored handler is reused.
                if (roleChanged || onClick === empty) {
                    onClick = ActionCallbackLambda(role, 1)
                    composerImpl.h0(onClick)
                }
                // The label is TextLabelLambda kind 0 over content as a String or null; kind 2
                // uses TextLabelLambda kind 1.
                a.a_2.x(
                    onClick as Function0<*>, null, false, null, null, colors, null,
                    p0.b_2.c(-929149933, TextLabelLambda(content as String?, 0), composerImpl),
                    composerImpl, 805306368, 382
                )
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                val textStyle = ((composer as h0.p_2).k(m5_2.a) as k5_2).m
                // For kind 1, payload must be PaddingValues or null and content a three-argument
                // function or null; both go to PaddedContentLambda kind 2.
                val modifier = payload as PaddingValues?
                val content = content as Function3<*, *, *, Unit>?
                val body = p0.b_2.c(1327513942, PaddedContentLambda(modifier, content, 2), composer)
                e0.r0_2.b(color, textStyle, body, composer, 384)
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                d0.y_2.a
                val colors = d0.y_2.d(0L, color, 0L, 0L, composer, 13)
                val composerImpl = composer as h0.p_2
                // This cast is non-null, so kind 2 throws when payload is null.
                val path = payload as SnackbarData
                val pathChanged = composerImpl.f(path)
                // Remembered click handler, recreated when the state changes
                var onClick = composerImpl.M()
                if (pathChanged || onClick === empty) {
                    // The handler captures this SnackbarData and calls performAction on it on each
                    // click.
                    onClick = { path.performAction() }
                    composerImpl.h0(onClick)
                }
                d0.M2_2.j(
                    onClick as Function0<*>, null, false, null, colors, null, null, null, null,
                    p0.b_2.c(521110564, TextLabelLambda(content as String?, 1), composerImpl),
                    composerImpl, 805306368, 494
                )
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as h0.p_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                // Nothing is wrapped or remembered here; payload must be a TextStyle or null and
                // content a two-argument function or null.
                e0.r0_2.b(
                    color,
                    payload as androidx.compose.ui.text.TextStyle?,
                    content as Function2<*, *, *>?,
                    composer, 0
                )
            }
        }
    }
}
