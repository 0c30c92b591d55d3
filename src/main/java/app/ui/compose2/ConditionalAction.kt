/*
 * Wraps a flag and a target as a zero-argument action. Kinds 0 and 1 act on the target only when
 * the flag is set, kind 2 yields a Boolean, and any other kind passes the flag to a ComponentHost.
 */
package app.ui.compose2

import app.activity.ComponentHost
import app.motion.BaseState
import app.tone.ToneViewModel
import kotlin.jvm.internal.Lambda

/**
 * Action that depends on a captured flag; [kind] selects what is done with [target].
 */
class ConditionalAction(
    val enabled: Boolean,
    val target: Any?,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    constructor(target: ComponentHost, enabled: Boolean) : this(enabled, target, 3)

    constructor(enabled: Boolean, target: () -> Unit) : this(enabled, target, 0)

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                if (enabled) (target as () -> Any?)()
                Unit
            }
            1 -> {
                if (enabled) (target as ToneViewModel).trigger()
                Unit
            }
            // The result is true when enabled is set, and otherwise only when the fraction is
            // strictly above 0.5. For example, a fraction of 0.6 gives true, while exactly 0.5
            // gives false.
            2 -> enabled || (target as BaseState).progress.fraction() > 0.5f
            else -> {
                (target as ComponentHost).setEnabled(enabled)
                Unit
            }
        }
}
