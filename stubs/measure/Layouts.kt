// Library-name holder for Kotlin users: measure.Layouts, a made-up name of Compose UI's MultiMeasureLayout
// (androidx.compose.ui.layout, 1.7.6; what constraintlayout-compose's ConstraintLayout draws with), with the
// caller's composer and flags; measure.MeasureRules is its MeasurePolicy.
package measure

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias MeasureRules = MeasurePolicy

object Layouts {
    private val multiMeasureLayout = libnames.Mangled.find(Class.forName("androidx.compose.ui.layout.LayoutKt"), "MultiMeasureLayout",
        Modifier::class.java, Function2::class.java, MeasurePolicy::class.java, Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    fun layout(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        libnames.Mangled.call(multiMeasureLayout, modifier, content, measurePolicy, composer, changed, 0)
    }
}
