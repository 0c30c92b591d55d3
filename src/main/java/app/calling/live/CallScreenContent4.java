/*
 * Holds every argument of one call screen composition so the call can be replayed later: invoking
 * the object hands the stored values, the composer it is given and six flag words to
 * StringResources.callScreenContent. All fields are final and set once, so every invocation of the
 * same instance passes the same values. The changed value given to invoke is read and thrown away.
 * Only the first stored flag word is altered, with bit 0 set before it goes through h0.d_2.d0.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import com.twilio.audioswitch.AudioDevice;

import app.inbox.TransferableEntity;
import app.state.LoadState;
import ui.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function2 takes the Composer first and an integer changed value second; other argument types
 * fail the casts in invoke.
 */
public final class CallScreenContent4 implements kotlin.jvm.functions.Function2 {

    /**
     * Fields keep exactly the order in which invoke passes them on. Adding or moving one means
     * changing the constructor, this list and the forwarding call together.
     */
    public final boolean isExpanded;
    public final Integer titleRes;
    public final CallInfo callInfo;
    public final boolean isMuted;
    public final LoadState stateHolder;
    public final String phoneNumber;
    public final String contactName;
    public final Function0 onBack;
    /**
     * callDuration, callerLabel, statusText, subtitle and secondaryText are adjacent Strings. If
     * two of them are swapped, the code still compiles but hands text to the wrong slot.
     */
    public final String callDuration;
    public final String callerLabel;
    public final String statusText;
    public final String subtitle;
    public final String secondaryText;
    public final boolean isRecording;
    public final boolean isSpeakerOn;
    public final boolean isOnHold;
    public final boolean isVideoEnabled;
    public final TransferableEntity sheetState;
    public final Function1 onSelectDevice;
    public final CallActionButtonState leadingIcon;
    public final CallActionButtonState trailingIcon;
    public final CallActionButtonState keypadIcon;
    public final CallActionButtonState muteIcon;
    public final CallActionButtonState speakerIcon;
    public final CallActionButtonState endCallIcon;
    public final Function0 onKeypad;
    public final AudioDevice selectedDevice;
    public final boolean isAudioRouteVisible;
    /**
     * Several neighbouring callbacks share the Function0 type (onMute, onSpeaker, onHangUp,
     * onAnswer and others), so a mix-up here is not caught by the type checker either.
     */
    public final Function0 onMute;
    public final Function0 onSpeaker;
    public final Function1 onSendDigits;
    public final Function0 onHangUp;
    public final Function0 onAnswer;
    public final Function1 onDeviceChanged;
    public final Function0 onRetry;
    /**
     * This class stores three LoadState values: stateHolder, listState and scrollState. Their
     * positions are the only thing that tells them apart in the forwarded call.
     */
    public final LoadState listState;
    public final boolean isRinging;
    public final Function0 onDismiss;
    public final String accountId;
    public final CallActionButtonState rejectIcon;
    public final CallActionButtonState acceptIcon;
    public final CallActionButtonState messageIcon;
    public final Function0 onMessage;
    public final Function1 onNavigate;
    public final kotlin.jvm.functions.Function2 contentLambda;
    public final LoadState scrollState;
    public final Function1 onPinDigit;
    public final Function1 onCodeEntered;
    public final String placeholderText;
    public final Function1 onTextChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final kotlinx.coroutines.flow.MutableStateFlow colorScheme;
    public final Function1 onThemeChange;
    /**
     * Six flag words, changedFlags through changedFlags5, are forwarded after the composer in this
     * order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    public final int changedFlags5;

    /**
     * Parameter order matches field order. Any call site that builds this object must list the
     * values in that same long sequence.
     */
    public CallScreenContent4(boolean isExpanded, Integer titleRes, CallInfo callInfo, boolean isMuted, LoadState stateHolder, String phoneNumber, String contactName, Function0 onBack, String callDuration, String callerLabel, String statusText, String subtitle, String secondaryText, boolean isRecording, boolean isSpeakerOn, boolean isOnHold, boolean isVideoEnabled, TransferableEntity sheetState, Function1 onSelectDevice, CallActionButtonState leadingIcon, CallActionButtonState trailingIcon, CallActionButtonState keypadIcon, CallActionButtonState muteIcon, CallActionButtonState speakerIcon, CallActionButtonState endCallIcon, Function0 onKeypad, AudioDevice selectedDevice, boolean isAudioRouteVisible, Function0 onMute, Function0 onSpeaker, Function1 onSendDigits, Function0 onHangUp, Function0 onAnswer, Function1 onDeviceChanged, Function0 onRetry, LoadState listState, boolean isRinging, Function0 onDismiss, String accountId, CallActionButtonState rejectIcon, CallActionButtonState acceptIcon, CallActionButtonState messageIcon, Function0 onMessage, Function1 onNavigate, kotlin.jvm.functions.Function2 contentLambda, LoadState scrollState, Function1 onPinDigit, Function1 onCodeEntered, String placeholderText, Function1 onTextChange, Function0 onPrimaryClick, Function0 onSecondaryClick, kotlinx.coroutines.flow.MutableStateFlow colorScheme, Function1 onThemeChange, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int changedFlags5) {
        this.isExpanded = isExpanded;
        this.titleRes = titleRes;
        this.callInfo = callInfo;
        this.isMuted = isMuted;
        this.stateHolder = stateHolder;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.onBack = onBack;
        this.callDuration = callDuration;
        this.callerLabel = callerLabel;
        this.statusText = statusText;
        this.subtitle = subtitle;
        this.secondaryText = secondaryText;
        this.isRecording = isRecording;
        this.isSpeakerOn = isSpeakerOn;
        this.isOnHold = isOnHold;
        this.isVideoEnabled = isVideoEnabled;
        this.sheetState = sheetState;
        this.onSelectDevice = onSelectDevice;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keypadIcon = keypadIcon;
        this.muteIcon = muteIcon;
        this.speakerIcon = speakerIcon;
        this.endCallIcon = endCallIcon;
        this.onKeypad = onKeypad;
        this.selectedDevice = selectedDevice;
        this.isAudioRouteVisible = isAudioRouteVisible;
        this.onMute = onMute;
        this.onSpeaker = onSpeaker;
        this.onSendDigits = onSendDigits;
        this.onHangUp = onHangUp;
        this.onAnswer = onAnswer;
        this.onDeviceChanged = onDeviceChanged;
        this.onRetry = onRetry;
        this.listState = listState;
        this.isRinging = isRinging;
        this.onDismiss = onDismiss;
        this.accountId = accountId;
        this.rejectIcon = rejectIcon;
        this.acceptIcon = acceptIcon;
        this.messageIcon = messageIcon;
        this.onMessage = onMessage;
        this.onNavigate = onNavigate;
        this.contentLambda = contentLambda;
        this.scrollState = scrollState;
        this.onPinDigit = onPinDigit;
        this.onCodeEntered = onCodeEntered;
        this.placeholderText = placeholderText;
        this.onTextChange = onTextChange;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.colorScheme = colorScheme;
        this.onThemeChange = onThemeChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.changedFlags5 = changedFlags5;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Only the first word gets bit 0 set before going through h0.d_2.d0. Example: stored 0
        // becomes 1 and stored 6 becomes 7, and only then is it passed on. The other five words go
        // through h0.d_2.d0 without the OR.
        int changed = h0.d_2.d0(this.changedFlags | 1);
        int changed2 = h0.d_2.d0(this.changedFlags1);
        int changed3 = h0.d_2.d0(this.changedFlags2);
        int changed4 = h0.d_2.d0(this.changedFlags3);
        int changed5 = h0.d_2.d0(this.changedFlags4);
        int changed6 = h0.d_2.d0(this.changedFlags5);
        // These locals are plain copies of final fields and carry the same values the fields
        // would.
        CallActionButtonState leadingIcon = this.leadingIcon;
        CallActionButtonState trailingIcon = this.trailingIcon;
        CallActionButtonState keypadIcon = this.keypadIcon;
        CallActionButtonState muteIcon = this.muteIcon;
        CallActionButtonState speakerIcon = this.speakerIcon;
        CallActionButtonState endCallIcon = this.endCallIcon;
        String accountId = this.accountId;
        CallActionButtonState rejectIcon = this.rejectIcon;
        CallActionButtonState acceptIcon = this.acceptIcon;
        CallActionButtonState messageIcon = this.messageIcon;
        String placeholderText = this.placeholderText;
        kotlinx.coroutines.flow.MutableStateFlow colorScheme = this.colorScheme;
        Function1 onThemeChange = this.onThemeChange;
        // Arguments follow field order, then the composer, then the six processed flag words. This
        // call is the only work invoke does.
        StringResources.callScreenContent(this.isExpanded, this.titleRes, this.callInfo, this.isMuted, this.stateHolder, this.phoneNumber, this.contactName, this.onBack, this.callDuration, this.callerLabel, this.statusText, this.subtitle, this.secondaryText, this.isRecording, this.isSpeakerOn, this.isOnHold, this.isVideoEnabled, this.sheetState, this.onSelectDevice, leadingIcon, trailingIcon, keypadIcon, muteIcon, speakerIcon, endCallIcon, this.onKeypad, this.selectedDevice, this.isAudioRouteVisible, this.onMute, this.onSpeaker, this.onSendDigits, this.onHangUp, this.onAnswer, this.onDeviceChanged, this.onRetry, this.listState, this.isRinging, this.onDismiss, accountId, rejectIcon, acceptIcon, messageIcon, this.onMessage, this.onNavigate, this.contentLambda, this.scrollState, this.onPinDigit, this.onCodeEntered, placeholderText, this.onTextChange, this.onPrimaryClick, this.onSecondaryClick, colorScheme, onThemeChange, composer, changed, changed2, changed3, changed4, changed5, changed6);
        // The same value is returned on every invocation, whatever the composition did.
        return Cd.C_2.a;
    }
}
