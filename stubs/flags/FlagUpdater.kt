// Plain stand-in: the visitor that app.util.CommonUtils runs over a captured window: the flag stays
// set only while every view draws deterministically.
package flags

import app.viewhierarchy.View2
import kotlin.jvm.internal.Ref

class FlagUpdater(private val flag: Ref.BooleanRef, @Suppress("UNUSED_PARAMETER") kind: Int) : (View2) -> Unit {
    override fun invoke(view: View2) {
        if (!view.isDrawDeterministic) flag.element = false
    }
}
