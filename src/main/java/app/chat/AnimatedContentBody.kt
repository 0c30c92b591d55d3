/*
 * Renders one of two button rows picked by a boolean, for use as AnimatedContent content. When
 * true, two buttons call onClear and onConfirm. When false, an optional button dismisses the
 * bottom sheet through the action scope, followed by a clickable Lottie animation that calls
 * onSubmit. Every button is enabled only while isRegistered is false and isEnabled is true.
 */
package app.chat

import actions.ActionScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import anim.ResourceSpec
import app.calllog.ui.ClassLookup
import app.calllog.ui.PlayLottieRepeatedly
import app.pullrefresh.BottomSheetState
import app.ui.compose.SettingsItemContent
import app.ui2.ButtonHost

class AnimatedContentBody(
    private val onClear: () -> Unit,
    private val viewModel: ChatViewModel,
    private val isEnabled: Boolean,
    private val onConfirm: () -> Unit,
    private val showExtra: Boolean,
    private val source: ActionScope,
    private val model: BottomSheetState,
    private val onSubmit: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, booleanValue: Boolean) {
        // Collected as Compose state, so a change in registration recomposes the row and
        // re-evaluates every enabled flag.
        val isRegistered by viewModel.isRegistered.collectAsState()

        if (booleanValue) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ButtonHost(onClick = onClear, enabled = (!isRegistered && isEnabled)) {
                    SettingsItemContent(isEnabled, 9)
                }
                ButtonHost(onClick = onConfirm, enabled = (!isRegistered && isEnabled)) {
                    SettingsItemContent(isEnabled, 10)
                }
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showExtra) {
                    // Shown only when showExtra is true; the sheet state is passed to
                    // source.onDismiss at click time.
                    ButtonHost(onClick = {source.onDismiss(model)}, enabled = (!isRegistered && isEnabled)) {
                        SettingsItemContent(isEnabled, 11)
                    }
                }
                val value by ClassLookup.current(ResourceSpec(2131951627))
                // The 100 by 32 dp animation is clickable with no indication, so a tap only calls
                // onSubmit.
                PlayLottieRepeatedly(
                    composition = value,
                    modifier = Modifier.size(100.dp, 32.dp).clickable(interactionSource = null, indication = null, onClick = onSubmit),
                    alignment = Alignment.CenterStart,
                )
            }
        }
    }
}
