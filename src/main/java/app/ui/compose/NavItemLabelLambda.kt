package app.ui.compose

import W.o4_2
import W.p4_2
import W.q4_2
import W.s2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.K2_2
import d0.k5_2
import d0.m5_2
import d0.t4_2
import theme.AppColors
import libnames.*

/**
 * Renders `text` in one of several fixed label styles, chosen by `variant`. Variants 0 to 24 each
 * have a branch, and any other value falls through to the `else` branch. `text` is nullable, but
 * only variant 10 checks it before use. Every other branch passes it straight to the text call.
 */
class NavItemLabelLambda(text: String?, variant: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int = variant

    @JvmField
    val text: String? = text

    /**
     * `composerArg` must be a Composer and `changed` must be a Number, or the casts throw. Every
     * branch returns `Cd.C_2.a`, whether it drew anything or skipped.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Adding a variant means adding a branch here. Unknown numbers don't fail; they render
        // through the `else` branch.
        when (this.variant) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed and the composer may skip: jump to the end of the group
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).e
                    val textColor = AppColors.primaryText.value.toLong()
                    // The final mask 65530 is 65535 minus 5, which clears bits 0 and 2. Those bits
                    // line up with the two arguments given here: the text in position 0 and the
                    // color in position 2. Every other argument keeps its all-ones default bit.
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 384, 0, 65530)
                }
                return Cd.C_2.a
            }
            1 -> {
                val composer = composerArg as Composer
                // This repeats the skip test from variant 0. `changed` and 3 equal to 2 is the
                // only case where R() may be called instead of drawing. Every branch below uses
                // the same test.
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).h
                    val textColor = AppColors.secondaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 384, 0, 65530)
                }
                return Cd.C_2.a
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    // The mask 57342 is 65535 minus 8193, which clears bits 0 and 13. That matches
                    // the text in position 0 and the 1 passed in position 13. The color argument
                    // is 0L, so bit 2 stays set, unlike the 65530 calls.
                    o4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style,
                            composer, 0, 3072, 57342)
                }
                return Cd.C_2.a
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // Row on a rounded card background: vertical divider followed by the text
                    val verticalAlignment = t0.b_2.D
                    val arrangement = H.m_2.g(8f)
                    val modifierCompanion = t0.o_2.a
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion,
                            AppColors.cardBackground.value.toLong(), P.h_2.c(4f)), 16f)
                    // The trailing 54 is passed unchanged in every row branch. Keep it matched
                    // with the arrangement and alignment arguments if either one changes.
                    val measurePolicy = H.B_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as h0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // `compoundKeyHash` and `localMap` are read before b0() is called. Moving
                    // these reads after it would change what they capture.
                    val materializedModifier: Modifier = t0.a_2.d(composer, rowModifier)
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    // O selects between l(nodeFactory) and k0(). The same flag also forces the
                    // key-hash update below, whatever M() returns.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    // The measure policy, the locals map and the modifier are written after the
                    // node call. The hash step comes between the map and the modifier, and this
                    // order is the same in every row branch.
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompoundKeyHash = S0.i_2.j
                    // S3.u_2.t runs when O is set, or when M() no longer equals the hash captured
                    // above. When neither holds, the step is skipped.
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        S3.u_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                    val dividerColor = AppColors.dividerColor.value.toLong()
                    // The divider gets a 56f size modifier, then the text follows it in the same
                    // row, 8f apart per the arrangement.
                    s2_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f), dividerColor, 0.0f, 0L, 1, composer, 6, 12)
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    // The trailing arguments 0, 0, 65530 differ from variant 0's 384, 0, 65530.
                    // The style and color are the same, but the first int flag differs.
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                    // This closes the node opened by b0(). It must stay the last call in the row.
                    composerImpl.p(true)
                }
                return Cd.C_2.a
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).j
                    val fontWeight = g1.y_2.d
                    val textColor = AppColors.primaryText.value.toLong()
                    // The mask 65498 is 65535 minus 37, which clears bits 0, 2 and 5: the text,
                    // the color and the font weight in position 5. The flag 196608 is 3 shifted
                    // left by 16.
                    t4_2.b(this.text, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196608, 0, 65498)
                }
                return Cd.C_2.a
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).k
                    val textColor = AppColors.primaryText.value.toLong()
                    t4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                }
                return Cd.C_2.a
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).k
                    // Variants 6 and 7 have identical bodies: `k5_2.k` style, default color and
                    // mask 65534. Mask 65534 clears only bit 0, the text.
                    t4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65534)
                }
                return Cd.C_2.a
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).k
                    // This matches variant 6 exactly. Changing one does not change the other.
                    t4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65534)
                }
                return Cd.C_2.a
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).k
                    val textColor = AppColors.primaryText.value.toLong()
                    t4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                }
                return Cd.C_2.a
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    o4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65534)
                }
                return Cd.C_2.a
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // Only shows the label when a text is present
                    val label = this.text
                    // When `text` is null, this branch emits nothing but still returns normally.
                    if (label != null) {
                        val typographyLocal = q4_2.b
                        // The style is read inline here, unlike the other branches. The call is
                        // otherwise the variant 9 call.
                        o4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((composer as h0.p_2).k(typographyLocal) as p4_2).j, composer, 0, 0, 65534)
                    }
                }
                return Cd.C_2.a
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).l_2
                    // The size comes from `G_2.D(10)` and is passed in position 3, so this is the
                    // only shown branch with a non-default font size.
                    val fontSize = app.ui.compose3.G_2.D(10)
                    // The mask 55286 is 65535 minus 10249. 10249 is 8192 + 2048 + 8 + 1, which
                    // clears bits 13, 11, 3 and 0. Those match the 1, the 2, the font size and the
                    // text, the only non-default arguments. Any argument added here needs its bit
                    // cleared too.
                    o4_2.b(this.text, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style,
                            composer, 3072, 3120, 55286)
                }
                return Cd.C_2.a
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // This branch and variants 3, 14 and 20 build the same row line for line. A
                    // change to one row must be copied into the others by hand.
                    val verticalAlignment = t0.b_2.D
                    val arrangement = H.m_2.g(8f)
                    val modifierCompanion = t0.o_2.a
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion,
                            AppColors.cardBackground.value.toLong(), P.h_2.c(4f)), 16f)
                    val measurePolicy = H.B_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as h0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier: Modifier = t0.a_2.d(composer, rowModifier)
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompoundKeyHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        S3.u_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                    val dividerColor = AppColors.dividerColor.value.toLong()
                    s2_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f), dividerColor, 0.0f, 0L, 1, composer, 6, 12)
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                return Cd.C_2.a
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // The style is passed as null, and the wider mask 131070 (0x1FFFE) leaves bit
                    // 16 set so that null style takes the default. Bit 0 is the only one cleared.
                    o4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
                return Cd.C_2.a
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val verticalAlignment = t0.b_2.D
                    val arrangement = H.m_2.g(8f)
                    val modifierCompanion = t0.o_2.a
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion,
                            AppColors.cardBackground.value.toLong(), P.h_2.c(4f)), 16f)
                    val measurePolicy = H.B_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as h0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier: Modifier = t0.a_2.d(composer, rowModifier)
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompoundKeyHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        S3.u_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                    val dividerColor = AppColors.dividerColor.value.toLong()
                    s2_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f), dividerColor, 0.0f, 0L, 1, composer, 6, 12)
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                return Cd.C_2.a
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                }
                return Cd.C_2.a
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).l_2
                    val fontWeight = g1.y_2.c
                    val textColor = AppColors.titleText.value.toLong()
                    // `c_2.u` is called with (null, false, 3), then `a_2.o` with 4f in the second
                    // padding slot and 13 as its own mask. Variants 17 and 22 reuse this modifier,
                    // or its inner part.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.u(t0.o_2.a,
                            null, false, 3), 0.0f, 4f, 0.0f, 0.0f, 13)
                    // The mask 65496 is 65535 minus 39, which clears bits 0, 1, 2 and 5: the text,
                    // the modifier, the color and the font weight. 196656 is 196608 + 48, and the
                    // extra 48 comes along with a modifier being passed.
                    o4_2.b(this.text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196656, 0, 65496)
                }
                return Cd.C_2.a
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val fontWeight = g1.y_2.b
                    val textColor = AppColors.bodyText.value.toLong()
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.u(t0.o_2.a,
                            null, false, 3), 0.0f, 4f, 0.0f, 0.0f, 13)
                    o4_2.b(this.text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196656, 0, 65496)
                }
                return Cd.C_2.a
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val fontWeight = g1.y_2.b
                    val textColor = AppColors.primaryText.value.toLong()
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.u(t0.o_2.a, null, false, 3)
                    // Weighted, clipped and highlighted text area with inner padding
                    val highlightedModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(i1.o_2.p(H.I0_2.a.a(modifier,
                            1.0f, false), P.h_2.c(4f)), AppColors.highlightBackground.value.toLong(), A0.Y.a), 8f)
                    o4_2.b(this.text, highlightedModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196608, 0, 65496)
                }
                return Cd.C_2.a
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val fontWeight = g1.y_2.b
                    val textColor = AppColors.bodyText.value.toLong()
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.u(t0.o_2.a, null, false, 3)
                    // Same call as variant 22: the `u` modifier only, no padding, `bodyText` color
                    // and weight `y_2.b`.
                    o4_2.b(this.text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196656, 0, 65496)
                }
                return Cd.C_2.a
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val verticalAlignment = t0.b_2.D
                    val arrangement = H.m_2.g(8f)
                    val modifierCompanion = t0.o_2.a
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion,
                            AppColors.cardBackground.value.toLong(), P.h_2.c(4f)), 16f)
                    val measurePolicy = H.B_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as h0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier: Modifier = t0.a_2.d(composer, rowModifier)
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompoundKeyHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        S3.u_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                    val dividerColor = AppColors.dividerColor.value.toLong()
                    s2_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f), dividerColor, 0.0f, 0L, 1, composer, 6, 12)
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                return Cd.C_2.a
            }
            21 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val textColor = AppColors.primaryText.value.toLong()
                    o4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                }
                return Cd.C_2.a
            }
            22 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val typographyLocal = q4_2.b
                    val style = ((composer as h0.p_2).k(typographyLocal) as p4_2).j
                    val fontWeight = g1.y_2.b
                    val textColor = AppColors.bodyText.value.toLong()
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.u(t0.o_2.a, null, false, 3)
                    o4_2.b(this.text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 196656, 0, 65496)
                }
                return Cd.C_2.a
            }
            23 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // The `t4_2` counterpart of variant 13: null style with the 131070 mask. The
                    // `else` branch is identical.
                    t4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
                return Cd.C_2.a
            }
            24 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    val verticalAlignment = t0.b_2.D
                    val arrangement = H.m_2.g(8f)
                    val modifierCompanion = t0.o_2.a
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierCompanion,
                            AppColors.cardBackground.value.toLong(), P.h_2.c(4f)), 16f)
                    val measurePolicy = H.B_2.a(arrangement, verticalAlignment, composer, 54)
                    val composerImpl = composer as h0.p_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier: Modifier = t0.a_2.d(composer, rowModifier)
                    val nodeFactory = S0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                    h0.d_2.Z(S0.i_2.f, composer, localMap)
                    val setCompoundKeyHash = S0.i_2.j
                    if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
                        S3.u_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                    }
                    h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                    val dividerColor = AppColors.dividerColor.value.toLong()
                    // This row differs from the other row variants only in its calls: `K2_2.a`
                    // draws the divider, and the style and text come from `m5_2`/`k5_2`/`t4_2` in
                    // place of `q4_2`/`p4_2`/`o4_2`. The node sequence and the closing p(true) are
                    // unchanged.
                    K2_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 56f), dividerColor, 0.0f, 0L, 1, composer, 6, 12)
                    val typographyLocal = m5_2.a
                    val style = ((composer as h0.p_2).k(typographyLocal) as k5_2).k
                    val textColor = AppColors.primaryText.value.toLong()
                    t4_2.b(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                return Cd.C_2.a
            }
            else -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as h0.p_2).D()) {
                    composer.R()
                } else {
                    // Any `variant` outside 0 to 24 lands here. It draws the text with every
                    // argument left at its default, and nothing signals that the variant was
                    // unknown.
                    t4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
                return Cd.C_2.a
            }
        }
    }
}
