/*
 * Supplies the bodies of small buttons from one Function3 class, with caseIndex choosing the body.
 * The choices are an icon button holding a remembered toggle icon, one of two progress icon
 * buttons with different icons, or a text button drawn only when visible is true. Every branch
 * passes callback as the click action and reads the Composer from the second argument.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.chat.EChatUiState
import app.chat.ui.ComposableSingletons
import app.compose.util.ComposableLambdas
import app.ui.compose.ToggleIconLambda
import app.ui.material.ProgressIconKt
import app.ui2.ButtonHost

/**
 * Button content lambdas sharing one class; [caseIndex] selects the body.
 */
class SwitchableComposeLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set to 3 by the two-argument constructor; 0, 1 and 2 pick the icon branches, and any other
     * value reaches the text button branch.
     */
    @JvmField
    val caseIndex: Int

    @JvmField
    val callback: Function0<*>

    @JvmField
    val visible: Boolean

    /**
     * The argument order here is (visible, callback), but the constructor below takes (callback,
     * visible, caseIndex).
     */
    constructor(visible: Boolean, callback: Function0<*>) {
        caseIndex = 3
        this.visible = visible
        this.callback = callback
    }

    constructor(callback: Function0<*>, visible: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.visible = visible
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                // The icon content is a ToggleIconLambda built from visible and remembered through
                // ComposableLambdas.rememberLambda.
                val iconContent = ComposableLambdas.rememberLambda(-1939782923, ToggleIconLambda(visible, 1), composer)
                ButtonHost.iconButton(callback, null, false, null, iconContent, composer, 24576, 14)
                return Unit
            }
            1 -> {
                val composer4 = p2 as Composer
                // Cases 1 and 2 differ only in the icon, primaryIcon or secondaryIcon, and both
                // forward visible as the third argument.
                ProgressIconKt.iconButton(callback, null, visible, null, null, EChatUiState.primaryIcon, composer4, 196608, 26)
                return Unit
            }
            2 -> {
                val composer5 = p2 as Composer
                ProgressIconKt.iconButton(callback, null, visible, null, null, EChatUiState.secondaryIcon, composer5, 196608, 26)
                return Unit
            }
            else -> {
                val composer8 = p2 as Composer
                val flags = (p3 as Number).toInt()

                // Nothing changed and the composer allows skipping.
                if ((flags and 0x11) == 16 && composer8.skipping) {
                    composer8.skipToGroupEnd()
                } else if (visible) {
                    // When visible is false, this branch emits nothing at all.
                    ProgressIconKt.textButton(
                        callback, null, false, null, null, null, null, null, null,
                        ComposableSingletons.topBarActionText, composer8, 805306368, 510
                    )
                }
                return Unit
            }
        }
    }
}
