// Stand-in for constraintlayout-compose's semantics block (not served), under the name
// app/media/MediaHelpers.kt gives it: the library hands its measurer to the design tools as the
// layout's designInfoProvider; with no design tools here it adds no semantics.
package support

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import constraints.LayoutMeasurer

class MeasurerSemantics(private val measurer: LayoutMeasurer, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
