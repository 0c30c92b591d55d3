// Library-name holder: lottie's Utils.applyTrimPathIfNeeded (lottie 6.5.2) under its minified name.
package graphics

import android.graphics.Path
import com.airbnb.lottie.utils.Utils

object PathTransformer {
    @JvmStatic
    fun transform(path: Path, start: Float, end: Float, offset: Float) = Utils.applyTrimPathIfNeeded(path, start, end, offset)
}
