/*
 * Holds the arguments of one SlotLayouts.slotLayout call so that the call can be replayed later
 * through the Composer-taking function interface.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.*

// Re-invokes SlotLayouts.slotLayout with the same arguments
class ContentWrapperLambda(
    val content: p0.a_2?,
    val modifier: Modifier?,
    val header: Function2<*, *, *>?,
    val startSlot: Function2<*, *, *>?,
    val endSlot: A0.d0_2?,
    val colors: Long,
    val contentColor: Long,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The incoming changed value is ignored; bit 0 of changedFlags is forced on before d0 is
        // applied, so 6 becomes 7.
        val changed2 = h0.d_2.d0(changedFlags or 1)
        SlotLayouts.slotLayout(
            content,
            modifier,
            header,
            startSlot,
            endSlot,
            colors,
            contentColor,
            composer,
            changed2
        )
    }
}
