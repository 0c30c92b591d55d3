@file:JvmName("CallLogComposables")
@file:JvmMultifileClass

package app.calllog.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.call.status.AbandonedInIvrStatus
import app.call.status.AbandonedInQueueStatus
import app.call.status.AbandonedStatus
import app.call.status.BlockedStatus
import app.call.status.CallStatus
import app.call.status.InboundStatus
import app.call.status.MissedStatus
import app.call.status.NotPickedByAgentStatus
import app.call.status.OutboundStatus
import app.call.status.OutsideBusinessHoursStatus
import app.call.status.VoiceBotStatus
import messaging.mms.Abandoned
import messaging.mms.AbandonedInIvr
import messaging.mms.AbandonedInQueue
import messaging.mms.AfterOffice
import messaging.mms.Answered
import messaging.mms.Blacklisted
import messaging.mms.CallResult
import messaging.mms.Missed
import messaging.mms.NotPickedByAgent
import messaging.mms.Outgoing
import messaging.mms.VoiceBot

/** A section of the call log (ModifierComposable's default kind restarts it): nothing in the tree says more than the space [modifier] gives. */
@Composable
fun CallLogSection(modifier: Modifier) {
    Box(modifier)
}

/**
 * The status a call log row shows for a call's result (moved here from CallLogComposables.kt, the
 * same class, which is out of the build). The results are messaging.mms's kinds: Blocked is
 * Blacklisted, Inbound the answered call, Outbound Outgoing, OutsideBusinessHours AfterOffice.
 */
fun mapCallResult(callResult: CallResult): CallStatus {
    return when (callResult) {
        Abandoned -> AbandonedStatus.instance
        AbandonedInIvr -> AbandonedInIvrStatus.instance
        AbandonedInQueue -> AbandonedInQueueStatus.instance
        Blacklisted -> BlockedStatus.instance
        Answered -> InboundStatus.instance
        Missed -> MissedStatus.instance
        NotPickedByAgent -> NotPickedByAgentStatus.instance
        Outgoing -> OutboundStatus.instance
        AfterOffice -> OutsideBusinessHoursStatus.instance
        VoiceBot -> VoiceBotStatus.instance
        else -> throw IllegalArgumentException("Unknown call result $callResult")
    }
}

/**
 * The voicemail list's last item once no page is loading (app.calllog.LazyListContent): nothing in
 * the tree says what it holds, so it is free space below the last row.
 */
val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(72.dp)) }
