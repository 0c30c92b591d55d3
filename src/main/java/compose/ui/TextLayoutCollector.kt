/*
 * Reads the view configuration from the node that scope is cast to, which must be an I_2, and
 * wraps it in an F3.E_2. One SelectionCollector's invoke then runs for every gesture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import M0.I_2
import M0.t_2
import Q.v0_2
import androidx.compose.ui.platform.ViewConfiguration as X0_2
import V.m_2
import androidx.compose.foundation.gestures.awaitEachGesture

class TextLayoutCollector(
    val owner: m_2,
    val focusState: v0_2
) {
    suspend operator fun invoke(scope: t_2) {
        val node = scope as I_2
        val configuration: X0_2 = S0.e_2.v(node).viewConfiguration
        val tracker = F3.E_2(configuration)
        scope.awaitEachGesture(SelectionCollector(owner, tracker, focusState)::invoke)
    }
}
