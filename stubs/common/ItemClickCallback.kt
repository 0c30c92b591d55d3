// Library-name holder: Compose UI unit's FontScaleConverterTable lookup-and-interpolate between paired
// points (its companion's private lookupAndInterpolate, reached through a table over the same points;
// androidx.compose.ui.unit.fontscaling, 1.7.6), as app/font/scale/FontScaleConverter.kt calls it.
package common

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object ItemClickCallback {
    fun interpolate(value: Float, fromValues: FloatArray, toValues: FloatArray): Float =
        FontScaleConverterTable(fromValues, toValues).convertSpToDp(value)
}
