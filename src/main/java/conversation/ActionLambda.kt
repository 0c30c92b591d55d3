/*
 * Wraps a no-argument action as a one-argument function whose kind picks the expected argument
 * type; a mismatched argument throws ClassCastException before the action runs.
 */
package conversation

import app.service.CallServiceBinder
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope

internal class ActionLambda(
    private val action: () -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1, 7, 8, 9, 10, 11, 12, 13, 14, 15, 18, 19 -> {
                value as Throwable
                action()
                return Unit
            }
            2, 3, 16, 17 -> {
                value as Boolean
                action()
                return Unit
            }
            4, 6 -> {
                value as Int
                action()
                return Unit
            }
            5 -> {
                value as KeyboardActionScope
                action()
                return Unit
            }
            else -> {
                // Any kind not listed lands here: the action is not run but passed with 13 to
                // CallServiceBinder, whose result is returned instead of Unit.
                val effectScope = value as DisposableEffectScope
                return CallServiceBinder(action, 13)
            }
        }
    }
}
