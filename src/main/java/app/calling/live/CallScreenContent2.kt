/*
 * Holds every value and callback the live-call screen needs, and Content lays them out in one
 * column inside an AnimatedVisibilityScope. The column holds an animated header, then either a
 * conference sheet or a caller avatar with title lines, then the shared call controls. The
 * constructor only stores values, and every choice is made from them at composition time.
 */
package app.calling.live

import actions.SheetAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.twilio.audioswitch.AudioDevice
import app.ui.util.ListUtils
import headers.HeaderContent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import models.CallerInfo
import quality.CallQuality
import ui.StringResources
import util.Strings

class CallScreenContent2(
    val text: String?,
    val callState: CallState,
    val headline: String?,
    val detail: String?,
    val secondary: String?,
    val contact: CallerInfo?,
    val enabled: Boolean,
    val onAccept: CallAction,
    val onReject: CallAction,
    val onMute: CallAction,
    val onSpeaker: CallAction,
    val onKeypad: CallAction,
    val onHold: CallAction,
    val onEnd: Function0<Unit>,
    val audioDevice: AudioDevice?,
    val muted: Boolean,
    val onDialpad: Function0<Unit>,
    val onSwap: Function0<Unit>,
    val onDeviceSelect: Function1<Any, Unit>,
    val onRetry: Function0<Unit>,
    val onBack: Function0<Unit>,
    val onTransfer: Function1<Any, Unit>,
    val onConference: Function0<Unit>,
    val callQuality: CallQuality,
    val showControls: Boolean,
    val onDetails: Function0<Unit>,
    val onPrimaryAction: Function1<Any, Unit>,
    val footer: Function1<Any, Unit>,
    val label: String?,
    val isIncoming: Boolean
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
        Column(
            modifier = modifier,
            verticalArrangement = H.m_2.h,
            horizontalAlignment = t0.b_2.D
        ) {
            // The header is shown only while Strings.hasText accepts text, and animates in and out
            // as that changes.
            androidx.compose.animation.AnimatedVisibility(visible = Strings.hasText(text)) {
                with(HeaderContent(headline, text, footer, label, 3)) { Content() }
            }
            if (callState is Connected && callState.isConference) {
                val conferenceModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 72f)
                ListUtils.IconImage(conferenceModifier, 2131231150)
                StringResources.Title(null, StringResources.stringRes(2132017511), false)
                val scope = rememberCoroutineScope()
                val sheetState = app.ui.sheet.rememberBottomSheetState()
                // Keyed on the scope and sheet state, so the same action survives recomposition
                // and is rebuilt only when either of them changes.
                val closeSheet = remember(scope, sheetState) { SheetAction(scope, sheetState, 13) }
                // While the conference branch is composed, back presses go to this first sheet
                // action.
                StringResources.BackPressHandler(closeSheet)
                val name = text ?: ""
                val contactTitle = contact?.title
                val contactSubtitle = contact?.subtitle
                val onSheetAction = remember(scope, sheetState) { SheetAction(scope, sheetState, 14) }
                StringResources.ConferenceSheet(
                    sheetState, headline, name, detail, secondary, contactTitle, contactSubtitle, enabled, onSheetAction
                )
            } else {
                val avatarModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 72f)
                ListUtils.Avatar(avatarModifier, i1.o_2.u(detail), app.ui.compose3.G_2.D(22))
                Column(
                    verticalArrangement = H.m_2.c,
                    horizontalAlignment = t0.b_2.D
                ) {
                    // Outgoing calls always title with secondary. Incoming calls use detail when
                    // it has text and fall back to secondary otherwise. For example, an incoming
                    // call with detail "Sales" and secondary "Support" shows "Sales"; with a blank
                    // detail it shows "Support".
                    val labelText: String = when {
                        !isIncoming -> secondary ?: ""
                        isIncoming && Strings.hasText(detail) -> detail ?: ""
                        else -> secondary ?: ""
                    }
                    // In the example, the "Support" fallback title for an incoming call is bold
                    // and the "Sales" title is not.
                    val bold = isIncoming && detail.isNullOrBlank()
                    StringResources.Title(null, labelText, bold)
                    // The subtitle carries secondary only for an incoming call whose detail has
                    // text, so it never repeats the title. The emphasis flag needs both detail and
                    // secondary to have text.
                    StringResources.Subtitle(
                        Modifier.padding(vertical = 8.dp),
                        if (secondary != null && Strings.hasText(detail) && isIncoming) secondary else "",
                        isIncoming && Strings.hasText(detail) && Strings.hasText(secondary)
                    )
                }
            }
            // The controls are drawn after either branch, so conference and one-to-one calls share
            // them; every callback is forwarded unchanged.
            StringResources.CallControls(
                null, onAccept, onReject, onMute, onSpeaker, onKeypad, onHold, onEnd, audioDevice, muted,
                onDialpad, onSwap, onDeviceSelect, onRetry, onBack, onTransfer, onConference, callQuality,
                showControls, onDetails, onPrimaryAction
            )
        }
    }
}
