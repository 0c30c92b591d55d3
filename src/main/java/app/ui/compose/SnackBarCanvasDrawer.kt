/*
 * Draws a snackbar icon into a DrawScope and is used as a draw lambda. A given painter takes
 * precedence. Otherwise, a path built by updatePathForItemShape is either stroked or filled and
 * stroked, with colors and stroke width taken from trokWidth.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter

/**
 * @brief Zeichnet ein SnackBar-Icon direkt auf die Canvas
 * @param painter Optionaler Painter (Priorität!)
 * @param trokWidth Optionale Linienstärke und -farben falls kein [painter] uebergeben wurde
 * @param mode 0 zeichnet nur die Kontur, jeder andere Wert Füllung und Kontur
 */
internal class SnackBarCanvasDrawer(
    private val painter: Painter?,
    private val trokWidth: SnackBarDefaults?,
    private val mode: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.run {
            if (painter != null) {
                // Using minDimension for both sides keeps the icon square; a 48x32 area draws a
                // 32x32 icon.
                with(painter) { draw(Size(size.minDimension, size.minDimension)) }
            } else {
                val path = Path()
                updatePathForItemShape(path, size)
                // Mode 0 draws only the outline in inactiveColor, and it draws nothing if
                // trokWidth is null.
                if (mode == 0) {
                    trokWidth?.run {
                        drawPath(
                            path = path,
                            color = Color(inactiveColor.toULong()),
                            style = Stroke(width = strokeWidth)
                        )
                    }
                } else {
                    // Any nonzero mode requires trokWidth, and a null value throws a
                    // NullPointerException here.
                    trokWidth!!.run {
                        drawPath(
                            path = path,
                            color = Color(activeColor.toULong()),
                            style = Fill
                        )
                        // The stroke reaches half its width beyond the fill on each side, so
                        // filled icons keep the same outer size as outlined ones.
                        drawPath(
                            path = path,
                            color = Color(activeColor.toULong()),
                            style = Stroke(width = strokeWidth)
                        )
                    }
                }
            }
        }
    }
}
