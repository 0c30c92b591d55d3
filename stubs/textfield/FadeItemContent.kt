// Stand-in of material3's private snackbar fade transition (androidx.compose.material3 SnackbarHost.kt,
// 1.3.1: FadeInFadeOutWithScale's transition with animatedOpacity and animatedScale), which
// ComposeUtils.keyedItemsList wraps round each message: the shown message fades and scales in, a
// leaving one fades out and is dropped from the list once its fade ends. [kind] 1 is the only one made.
package textfield

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import material.FadeState

class FadeItemContent(
    val key: SnackbarData,
    val current: SnackbarData?,
    val keys: List<Any?>,
    val state: FadeState,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    private val transition: @Composable (@Composable () -> Unit) -> Unit = { children -> FadeInFadeOut(children) }
    private val body: ComposableLambda = composableLambdaInstance(1471040642, true, transition)

    override fun invoke(children: Any?, composer: Composer, changed: Int) {
        body.invoke(children, composer, changed)
    }

    @Composable
    private fun FadeInFadeOut(children: @Composable () -> Unit) {
        val isVisible = key == current
        val duration = if (isVisible) FADE_IN_MILLIS else FADE_OUT_MILLIS
        val delay = FADE_OUT_MILLIS + IN_BETWEEN_DELAY_MILLIS
        val animationDelay = if (isVisible && keys.filterNotNull().size != 1) delay else 0
        val opacity = animatedOpacity(tween(duration, animationDelay, LinearEasing), isVisible) {
            if (key != state.currentKey) {
                // Only the current message stays in the list.
                state.items.removeAll { it.key == key }
                state.scope?.invalidate()
            }
        }
        val scale = animatedScale(tween(duration, animationDelay, FastOutSlowInEasing), isVisible)
        Box(
            Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value)
                .semantics {
                    liveRegion = LiveRegionMode.Polite
                    dismiss {
                        key.dismiss()
                        true
                    }
                },
        ) {
            children()
        }
    }

    private companion object {
        const val FADE_IN_MILLIS = 150
        const val FADE_OUT_MILLIS = 75
        const val IN_BETWEEN_DELAY_MILLIS = 0
    }
}

@Composable
private fun animatedOpacity(animation: AnimationSpec<Float>, visible: Boolean, onAnimationFinish: () -> Unit): State<Float> {
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alpha.animateTo(if (visible) 1f else 0f, animationSpec = animation)
        onAnimationFinish()
    }
    return alpha.asState()
}

@Composable
private fun animatedScale(animation: AnimationSpec<Float>, visible: Boolean): State<Float> {
    val scale = remember { Animatable(if (!visible) 1f else 0.8f) }
    LaunchedEffect(visible) {
        scale.animateTo(if (visible) 1f else 0.8f, animationSpec = animation)
    }
    return scale.asState()
}
