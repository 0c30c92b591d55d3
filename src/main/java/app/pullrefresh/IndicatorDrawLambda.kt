/*
 * Builds the indicator's draw block, choosing its shape once from selection: 0 fills the whole
 * draw area with color, 1 strokes along the top edge, and any other value, including negatives,
 * strokes down the left edge.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun IndicatorDrawLambda(

    strokeWidth: Float,

    selection: Int,

    color: Color,

): DrawScope.() -> Unit {
    return when (selection) {
        in 0..0 -> {
            {
                drawRect(

                    color,

                    )

            }
        }
        in 1..1 -> {
            {
                // strokeWidth is read as dp and converted on each draw. The line sits half a
                // stroke down so the whole stroke stays inside the top edge; for example, 4dp at
                // density 2 gives an 8px line at y 4px.
                drawLine(

                    color,

                    Offset(

                        0f,

                        strokeWidth.dp.toPx() / 2f,

                        ),

                    Offset(

                        size.width,

                        strokeWidth.dp.toPx() / 2f,

                        ),

                    strokeWidth.dp.toPx(),

                    )

            }
        }
        else -> {
            {
                drawLine(

                    color,

                    Offset(

                        strokeWidth.dp.toPx() / 2f,

                        0f,

                        ),

                    Offset(

                        strokeWidth.dp.toPx() / 2f,

                        size.height,
                    ),

                    strokeWidth.dp.toPx(),

                    )
            }
        }
    }
}
