/*
 * Content lambda for an animated switch on a Boolean target. When the target is true it calls
 * K2_2.a with the progress and primary colors. When it is false it shows the voicemail play/pause
 * toggle, whose checked state is the isPlaying captured at construction.
 */
package app.calllog

import theme.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d0.K2_2
import app.ui.compose3.ComposeScreens
import androidx.compose.animation.AnimatedContentScope
import libnames.*

class PlayPauseAnimatedContent(
    val isPlaying: Boolean
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    override fun invoke(animatedContentScope: AnimatedContentScope, isLoading: Boolean, composer: Composer, changed: Int) {
        if (isLoading) {
            // Small progress indicator while the voicemail is loading
            composer.startReplaceableGroup(-1912720065)
            val indicatorColor = AppColors.progressColor
            val trackColor = AppColors.primary
            K2_2.a(SizeKt.n(Modifier, 16f), indicatorColor, 2f, trackColor, 0, composer, 390, 16)
            composer.endReplaceableGroup()
        } else {
            // Each branch opens its own replaceable group with a distinct key, so flipping the
            // target swaps whole groups instead of reusing one branch's slots for the other.
            composer.startReplaceableGroup(-1912364278)
            ComposeScreens.toggleButton(
                isPlaying, null, null, null, "voicemail_play_button_play_pause", null,
                LogoutScreenAction.playPauseIcon, composer, 1597440, 46
            )
            composer.endReplaceableGroup()
        }
    }
}
