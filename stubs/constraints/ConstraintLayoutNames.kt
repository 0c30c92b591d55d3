// Stand-in for constraintlayout-compose (androidx.constraintlayout:constraintlayout-compose, not
// served): the pieces of its inline ConstraintLayout that app/media/MediaHelpers.kt's TranscriptLayout
// remembers, under the names it gives them: the measurer (Measurer), the content's scope
// (ConstraintLayoutScope) and the constraint set built from it (ConstraintSetForInlineDsl); the
// measure policy is transcript.ConstraintPolicy, the helpers' change callback widgets.RemeasureTrigger,
// the tooling semantics support.MeasurerSemantics. Its one user's content (blocks.ConstraintContent)
// lays its rows out itself, so the measurer measures each child within the layout's constraints,
// places it at the origin and takes the largest child's size.
package constraints

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

class LayoutMeasurer(val density: Density?) {
    fun performMeasure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = constraints.constrainWidth(placeables.maxOfOrNull { it.width } ?: 0)
        val height = constraints.constrainHeight(placeables.maxOfOrNull { it.height } ?: 0)
        return scope.layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

/** The content's scope: the hash of the helpers it declared in its last composition. */
class ConstraintScope {
    var helpersHashCode: Int = 0
        private set

    fun reset() {
        helpersHashCode = 0
    }
}

/** The constraint set of an inline layout; dirty until the next measure after its helpers change. */
class ScopeConstraints(val scope: ConstraintScope) {
    var knownDirty: Boolean = true
}
