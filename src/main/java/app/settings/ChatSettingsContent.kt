/*
 * Draws one of several small settings pieces with Compose, choosing the piece by kind and reading
 * the shared state holder for what to show. Kinds 0, 2 and 4 pass a cached click action and fixed
 * content into the same a.a_2.x call. Kind 1 picks an icon from a Boolean state, kind 3 shows the
 * state's text, and kinds 5 to 8 draw 28-unit icons. Any other kind builds a row node step by
 * step. State must hold a Boolean for kind 1, kinds 5 to 8 and the row, and a String or null for
 * kind 3.
 */
package app.settings

import W.o4_2
import W.p4_2
import W.q4_2
import W.t1_2
import W.v1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.call.CallComposables
import app.contacts.FlagSetter
import app.contacts.PhoneBookLambdas
import theme.AppColors
import app.ui.compose.ComposeLambda2
import app.ui.compose.ToggleStateAction
import d0.K2_2
import d0.k5_2
import d0.m5_2
import d0.t4_2
import h0.X_2
import h0.l
import h0.p_2
import libnames.*

class ChatSettingsContent(
    private val state: X_2<*>,
    private val kind: Int
) : (Composer, Int) -> Unit {
    // Skips all drawing only when the low two bits of changed equal 2 and D() returns true. For
    // example, changed 6 gives 6 and 3 = 2 and may skip, while changed 3 gives 3 and always draws.
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition
        if ((changed and 3) == 2 && (composer as p_2).D()) {
            (composer as p_2).R()
            return
        }
        // Any kind outside 0 to 8, including negative values, falls through to the row branch.
        when (kind) {
            0 -> {
                val composerImpl = composer as p_2
                composerImpl.X(1725092510)
                // The action is built only when M() returns the marker l.a. Any other value is
                // reused as it is, so one action object serves every later pass through this
                // branch.
                var onClick = composerImpl.M()
                if (onClick === l.a) {
                    onClick = ToggleStateAction(state, 11)
                    composerImpl.h0(onClick)
                }
                // Each X(...) call in these branches is matched by exactly one p(false). Kind 1
                // calls X once on either path and p(false) twice overall, keeping the pairs
                // balanced.
                composerImpl.p(false)
                // Kinds 0, 2 and 4 differ only in the action they cache and the content lambda
                // passed as the eighth argument.
                a.a_2.x(onClick as () -> Unit, null, false, null, null, null, null, ComposeCache.lambda1Cache, composerImpl, 805306374, 510)
            }
            1 -> {
                val composerImpl = composer as p_2
                val icon: Int
                // This cast throws ClassCastException if the state holds anything other than a
                // non-null Boolean.
                if (state.value as Boolean) {
                    composerImpl.X(-1525401817)
                    icon = 2131231247
                } else {
                    composerImpl.X(-1525400214)
                    icon = 2131231246
                }
                // The painter is resolved after the branch, so a single U call serves both icons.
                val painter = I8.a_2.U(icon, composerImpl, 0)
                composerImpl.p(false)
                composerImpl.X(-1525396642)
                var onClick = composerImpl.M()
                if (onClick === l.a) {
                    onClick = ToggleStateAction(state, 12)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                // The painter reaches the button's content only through ComposeLambda2 with code
                // 3.
                t1_2.a(onClick as () -> Unit, null, false, null, p0.b_2.c(-1613184366, ComposeLambda2(painter, 3), composerImpl), composerImpl, 24582, 14)
            }
            2 -> {
                val composerImpl = composer as p_2
                composerImpl.X(-1176944456)
                var onClick = composerImpl.M()
                if (onClick === l.a) {
                    onClick = ToggleStateAction(state, 14)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                a.a_2.x(onClick as () -> Unit, null, false, null, null, null, null, CallComposables.TEXT_CONTENT, composerImpl, 805306374, 510)
            }
            3 -> {
                // orEmpty keeps a null value from reaching o4_2.b.
                val value = (state.value as String?).orEmpty()
                val typography = ((composer as p_2).k(q4_2.b) as p4_2).j
                o4_2.b(value, null, AppColors.valueText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 65530)
            }
            4 -> {
                val composerImpl = composer as p_2
                composerImpl.X(659713064)
                var onClick = composerImpl.M()
                if (onClick === l.a) {
                    // Kind 4 alone caches a FlagSetter instead of a ToggleStateAction.
                    onClick = FlagSetter(state, 3)
                    composerImpl.h0(onClick)
                }
                composerImpl.p(false)
                a.a_2.x(onClick as () -> Unit, null, false, null, null, null, null, PhoneBookLambdas.contactsLambda4, composerImpl, 805306374, 510)
            }
            5, 7 -> {
                // Kinds 5 and 7 give identical output. The state changes only the icon, and the
                // tint stays AppColors.iconTint.
                val painter = I8.a_2.U(if (state.value as Boolean) 2131231125 else 2131231082, composer, 0)
                v1_2.a(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.n(Modifier, 28f),
                            AppColors.iconBackground,
                            P.h_2.a
                        ),
                        4f
                    ),
                    AppColors.iconTint,
                    composer,
                    48,
                    0
                )
            }
            6, 8 -> {
                val painter = I8.a_2.U(2131231242, composer, 0)
                // In kinds 6 and 8 the icon is fixed and the state picks the tint instead.
                val tint = if (state.value as Boolean) AppColors.iconTintSelected else AppColors.iconTint
                v1_2.a(painter, "Show conversation tags", androidx.compose.foundation.layout.c_2.n(Modifier, 28f), tint, composer, 432, 0)
            }
            else -> {
                val verticalAlignment = t0.b_2.D
                // The same 16f feeds H.m_2.g, P.h_2.c and the outer a_2.k call, so changing it
                // changes all three together.
                val spacing = 16f
                val horizontalArrangement = H.m_2.g(spacing)
                val background = AppColors.cardBackground
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(Modifier, background, P.h_2.c(spacing)),
                    spacing
                )
                val measurePolicy = H.B_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val composerImpl = composer as p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = t0.a_2.d(composer, modifier)
                val nodeFactory = S0.i_2.b
                // Row layout node: create or reuse it, then apply policy, locals, key hash and modifier
                composerImpl.b0()
                // O selects between l(nodeFactory) and k0(). Every step after this runs in both
                // cases.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.k0()
                }
                h0.d_2.Z(S0.i_2.g, composer, measurePolicy)
                h0.d_2.Z(S0.i_2.f, composer, localMap)
                val setCompositeKeyHash = S0.i_2.j
                // The key hash is passed on when O is true or when M() returns something other
                // than the current hash. An unchanged hash on a reused node skips the call.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    S3.u_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h0.d_2.Z(S0.i_2.d, composer, materializedModifier)
                K2_2.a(androidx.compose.foundation.layout.c_2.n(Modifier, 48f), AppColors.progressIndicator, 4f, background, 0, composer, 390, 16)
                // The label resource is picked from the Boolean state, under the same cast rule as
                // the other Boolean kinds.
                val label = I9.b_2.r0(composer, if (state.value as Boolean) 2132017373 else 2132017393)
                val style = (composerImpl.k(m5_2.a) as k5_2).j
                t4_2.b(label, null, AppColors.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                // This branch closes with p(true) rather than p(false), following the b0() call
                // made before the node setup.
                composerImpl.p(true)
            }
        }
    }
}
