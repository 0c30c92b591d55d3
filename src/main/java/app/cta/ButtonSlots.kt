/*
 * Draws the inner content of the sheet's buttons as a Compose lambda that takes a scope, a
 * composer and change flags. The kind field alone picks the branch. Kinds 0, 2 and every value
 * above 3 draw a single string label in typography field m. Kinds 1 and 3 draw a 16f icon, a 4f
 * gap and a literal label in field i. The companion holds one shared instance for each kind from 0
 * to 4.
 */
package app.cta

import H.H0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import com.obvezo.justcall.R
import d0.F1_2
import d0.k5_2
import d0.m5_2
import d0.t4_2
import h0.p_2
import libnames.*

/**
 * Content slots for the sheet's buttons; [kind] selects which label (and icon) is drawn.
 */
class ButtonSlots(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    // Every branch casts its arguments the same way. A scope that is not H0_2, or a composer that
    // is not p_2, fails with ClassCastException. The result is Unit for every kind.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                scope as H0_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When bits 0x11 of changed equal 16 and D() is true, the branch only calls R()
                // and draws nothing. For example, changed 0x10 takes this path, while 0x11 or 0x01
                // falls through to drawing.
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // Kind 0 resolves rephrase_give_feedback through the composer and draws it
                    // with field m of the typography read by key m5_2.a.
                    val label = I9.b_2.r0(composer, R.string.rephrase_give_feedback)
                    val typographyKey = m5_2.a
                    t4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typographyKey) as k5_2).m, composer, 0, 0, 65534)
                }
            }
            1 -> {
                scope as H0_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // Kind 1 lays out an icon sized by c_2.n at 16f, a c_2.r gap of 4f and then
                    // the text.
                    val icon = I8.a_2.U(R.drawable.feedback_prompt_icon, composer, 0)
                    val modifierCompanion = t0.o_2.a
                    F1_2.a(icon, null, c_2.n(modifierCompanion, 16f), 0L, composer, 432, 8)
                    H.e_2.b(composer, c_2.r(modifierCompanion, 4f))
                    val typographyKey = m5_2.a
                    // This label is a literal rather than a resource, and it is drawn with field
                    // i. Its changed flag is 6, where the resource-label calls pass 0.
                    t4_2.b("Use this", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typographyKey) as k5_2).i, composer, 6, 0, 65534)
                }
            }
            2 -> {
                scope as H0_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val label = I9.b_2.r0(composer, R.string.rephrase_close)
                    val typographyKey = m5_2.a
                    t4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typographyKey) as k5_2).m, composer, 0, 0, 65534)
                }
            }
            3 -> {
                scope as H0_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    // Same layout as kind 1, with the regenerate icon and a "Regenerate" label.
                    val icon = I8.a_2.U(R.drawable.rephrase_regenerate_icon, composer, 0)
                    val modifierCompanion = t0.o_2.a
                    F1_2.a(icon, null, c_2.n(modifierCompanion, 16f), 0L, composer, 432, 8)
                    H.e_2.b(composer, c_2.r(modifierCompanion, 4f))
                    val typographyKey = m5_2.a
                    t4_2.b("Regenerate", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typographyKey) as k5_2).i, composer, 6, 0, 65534)
                }
            }
            else -> {
                // Kind 4 and any larger kind end up here. The label comes from a raw numeric
                // resource ID rather than an R constant.
                scope as H0_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as p_2).D()) {
                    composer.R()
                } else {
                    val label = I9.b_2.r0(composer, 2132018434)
                    val typographyKey = m5_2.a
                    t4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typographyKey) as k5_2).m, composer, 0, 0, 65534)
                }
            }
        }
        return Unit
    }

    // Only kind decides what is drawn, so the field names do not; PRIMARY_TEXT_BUTTON, for
    // instance, shows the give-feedback label.
    companion object {
        @JvmField
        val PRIMARY_TEXT_BUTTON = ButtonSlots(0)

        @JvmField
        val USE_THIS_BUTTON = ButtonSlots(1)

        @JvmField
        val SECONDARY_TEXT_BUTTON = ButtonSlots(2)

        @JvmField
        val REGENERATE_BUTTON = ButtonSlots(3)

        @JvmField
        val TERTIARY_TEXT_BUTTON = ButtonSlots(4)
    }
}
