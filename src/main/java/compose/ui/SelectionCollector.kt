/*
 * Handles one pointer event per call. e0_2.k gets the event only when e0_2.w reports true, the
 * primary button is pressed and none of the changes has been consumed. e0_2.l gets it only when
 * e0_2.w reports false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import M0.E_2
import M0.g_2
import M0.p_2
import Q.v0_2
import V.e0_2
import V.m_2
import androidx.compose.ui.input.pointer.isPrimaryPressed

class SelectionCollector(
    val owner: m_2,
    val params: F3.E_2,
    val stateHolder: v0_2
) {
    suspend operator fun invoke(scope: E_2) {
        val event = e0_2.j(scope) as g_2
        if (e0_2.w(event) && event.buttons.isPrimaryPressed) {
            // Hands the event on only when none of its changes was consumed.
            var consumed = false
            for (item in (event.changes as List<*>)) {
                val element = (item as p_2)
                if (element.isConsumed) {
                    consumed = true
                    break
                }
            }
            if (!consumed) {
                e0_2.k(scope, owner, params, event)
                return
            }
        }
        // When e0_2.w is true but the primary button is up or a change was consumed, neither
        // handler runs.
        if (!e0_2.w(event)) {
            e0_2.l(scope, stateHolder, event)
        }
    }
}
