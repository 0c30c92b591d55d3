package app.call

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.calling.live.CallActivityAction
import app.ui.compose.PairLambda
import app.options.MenuOption
import theme.PackedColors as AppColors
import libnames.*

/**
 * The last kind of [ScreenLambda] (any kind above 5: a dropdown menu with one item per option),
 * moved here unchanged so that the rest of ScreenLambda can be built: nothing in the tree builds
 * ScreenLambda with such a kind, and the names this body calls are missing (its item action is a
 * six-argument CallActivityAction, not the CallActivity one of that name). Its fields are
 * ScreenLambda's: primary the options, onEvent the selected list, callState, secondary and uiState
 * the three state holders.
 */
@Suppress("UNCHECKED_CAST")
class OptionMenuLambda(
    @JvmField val primary: Any?,
    @JvmField val onEvent: Any?,
    @JvmField val callState: Any?,
    @JvmField val secondary: Any?,
    @JvmField val uiState: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p: Any?, composer: Any?, changed: Any?) {
        val composer = composer as Composer
        val intValue = (changed as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // `primary` must be an ArrayList of MenuOption or the cast throws; an empty
            // list draws no items. Every iteration reuses the same group key, so the slots
            // are matched by position. If the list is reordered between compositions, the
            // remembered actions are rebuilt wherever the option instance differs.
            for (option in primary as ArrayList<MenuOption>) {
                composer.startReplaceGroup(476109648)
                var invalid = composer.changedInstance(option)
                val selected = onEvent as List<*>?
                invalid = invalid or composer.changedInstance(selected)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    // Each item's action holds the option, the selected list and the three
                    // state holders from the fields; only the option and the selected list
                    // are keys, so the state holders are assumed to keep their identity.
                    action = CallActivityAction(
                        4,
                        callState as MutableState<*>?,
                        option,
                        selected,
                        secondary as MutableState<*>?,
                        uiState as MutableState<*>?,
                    )
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                Z5.s_2.h(
                    action as Function0<*>,
                    androidx.compose.foundation.a_2.b(Modifier, AppColors.surface, RectangleShape),
                    false,
                    null,
                    null,
                    p0.b_2.c(-854900448, PairLambda(option, 13), composer),
                    composer,
                    196608,
                    28,
                )
            }
        }
    }
}
