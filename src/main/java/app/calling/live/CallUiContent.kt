/*
 * Draws the live-call screen that matches the current CallUiType: an active call, an incoming
 * invite or a merge. Content crossfades whenever callUiType.value changes. For each target it
 * builds a new CallUiContent from the same activity, view model, shared states and scope, and
 * calls Body with that type. The MutableState holders are shared with the screens and with
 * acceptCall, so their writes decide what Content shows next.
 */
package app.calling.live

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.incoming.IncomingCallScreen
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope

class CallUiContent(
    private val activity: CallActivity,
    private val viewModel: CallViewModel,
    private val callUiType: MutableState<CallUiType>,
    private val lifecycleState: MutableState<Boolean>,
    private val sheetState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    fun Content(scaffoldPadding: PaddingValues) {
        // While a crossfade runs, both the outgoing and the incoming type are composed, so two
        // Body calls can be live at once.
        Crossfade(
            targetState = callUiType.value,
            modifier = Modifier.padding(scaffoldPadding),
            label = "callUiTypeScreenCrossFade",
        ) { targetType ->
            CallUiContent(
                activity,
                viewModel,
                callUiType,
                lifecycleState,
                sheetState,
                coroutineScope,
            ).Body(targetType)
        }
    }

    @Composable
    fun Body(uiType: CallUiType) {
        when (uiType) {
            is CallUiType.CallStateConnecting -> {
                // The active-call screen fades in and out according to
                // activity.isCallScreenVisible as read at each recomposition.
                AnimatedVisibility(
                    visible = activity.isCallScreenVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    ActiveCallScreen(activity, viewModel, lifecycleState, sheetState, coroutineScope)
                }
            }

            is CallUiType.Incoming -> {
                // The invite is captured once, when the incoming screen first enters the composition
                val invite = remember { (callUiType.value as CallUiType.Incoming).callInvite }
                // Each field comes from its own currentCall() call, and a null call gives null for
                // every one of them.
                val displayName = viewModel.currentCall()?.displayName
                val phoneNumber = viewModel.currentCall()?.phoneNumber
                // When there is no current call or no jcNumber, an empty string is passed to
                // countryCodeToIndex.
                val countryCodeIndex = viewModel.countryCodeToIndex(viewModel.currentCall()?.jcNumber ?: "")
                val title = viewModel.currentCall()?.title
                val subtitle = viewModel.currentCall()?.subtitle
                val primaryLabel = viewModel.currentCall()?.primaryLabel
                val secondaryLabel = viewModel.currentCall()?.secondaryLabel
                val topNote = viewModel.currentCall()?.topNote
                val bottomNote = viewModel.currentCall()?.bottomNote

                IncomingCallScreen(
                    displayName,
                    phoneNumber,
                    countryCodeIndex,
                    title,
                    subtitle,
                    topNote,
                    bottomNote,
                    primaryLabel,
                    secondaryLabel,
                    { activity.acceptCall(invite, callUiType) },
                    { activity.rejectCall(invite) },
                )
            }

            is CallUiType.Merging -> {
                // remember(activity) keeps one job per activity. LaunchedEffect keyed on Unit runs
                // it once each time the merging branch enters the composition, so one page view is
                // tracked per entry and none per recomposition.
                val pageViewJob = remember(activity) { MergeCallPageViewJob(activity) }
                LaunchedEffect(Unit, block = pageViewJob)
                AnimatedVisibility(
                    visible = activity.isCallScreenVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    MergeCallScreen(viewModel, lifecycleState, activity)
                }
            }
        }
    }
}
