// Library-name holder: lottie's TrimPathContent under its minified name (lottie 6.5.2), with the
// members country.CountryList reads under their minified names.
package shape

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation

typealias PathStep = TrimPathContent

val TrimPathContent.disabled: Boolean get() = isHidden
val TrimPathContent.xOffset: BaseKeyframeAnimation<*, Float> get() = start
val TrimPathContent.yOffset: BaseKeyframeAnimation<*, Float> get() = end
val TrimPathContent.rotation: BaseKeyframeAnimation<*, Float> get() = offset

fun BaseKeyframeAnimation<*, Float>.value(): Float = value
