// Library-name holder for Kotlin users: the measure policy of Jetpack Compose UI's private DialogLayout
// composable (androidx.compose.ui.window, 1.7.6), as app/calllogs/CallLogsFilterKt.kt's FilterBox copies
// it; the library keeps it private, so its few lines are here: each child measured with the layout's
// constraints and placed at its origin, the layout as large as its largest child.
package s1

import androidx.compose.ui.layout.MeasurePolicy

object e_2 {
    @JvmField
    val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}
