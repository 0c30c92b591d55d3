// Library-name holder for Kotlin users: decoding.DecodeMath, a made-up name of Coil's (coil-base 2.7.0)
// DecodeUtils.computeSizeMultiplier.
package decoding

import coil.decode.DecodeUtils
import coil.size.Scale

object DecodeMath {
    fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double =
        DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
}
