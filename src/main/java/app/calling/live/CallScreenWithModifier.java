/*
 * Keeps the inputs of a call screen composition that takes an explicit modifier and forwards them
 * on each invocation to StringResources.callScreenWithModifier. The integer changed value passed
 * to invoke is read and dropped, and the four stored flag words are used instead. The first flag
 * word gets bit 0 set before it is processed. Because all fields are final, every call made
 * through one instance uses the same values and callbacks.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.twilio.audioswitch.AudioDevice;

import app.inbox.TransferableEntity;
import app.state.LoadState;
import ui.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The first argument must be a Composer and the second a Number, or the casts in invoke throw.
 */
public final class CallScreenWithModifier implements kotlin.jvm.functions.Function2 {

    public final boolean isActive;
    public final Integer iconRes;
    public final CallInfo callInfo;
    public final boolean isMuted;
    /**
     * stateHolder and scrollState are both LoadState, so exchanging them compiles silently and
     * changes which state each slot receives.
     */
    public final LoadState stateHolder;
    public final String phoneNumber;
    public final String contactName;
    /**
     * The modifier sits eighth, between contactName and onBack. The forwarded call depends on that
     * exact position.
     */
    public final Modifier modifier;
    public final Function0 onBack;
    /**
     * callerLabel, statusText, subtitle, secondaryText and footerText are five adjacent Strings,
     * so order mistakes among them are invisible to the compiler.
     */
    public final String callerLabel;
    public final String statusText;
    public final String subtitle;
    public final String secondaryText;
    public final String footerText;
    public final boolean isRecording;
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
     * onMute, onSpeaker, onHangUp, onAnswer, onRetry and onDismiss all share the Function0 type;
     * only order separates them.
     */
    public final Function0 onMute;
    public final Function0 onSpeaker;
    public final Function1 onSendDigits;
    public final Function0 onHangUp;
    public final Function0 onAnswer;
    public final Function1 onDeviceChanged;
    public final Function0 onRetry;
    public final LoadState scrollState;
    public final boolean isRinging;
    public final Function0 onDismiss;
    public final kotlinx.coroutines.flow.MutableStateFlow colorScheme;
    public final Function1 onThemeChange;
    /**
     * Four flag words, forwarded in this order after the composer.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameter order is the same as field order and as the forwarding order in invoke.
     */
    public CallScreenWithModifier(boolean isActive, Integer iconRes, CallInfo callInfo, boolean isMuted, LoadState stateHolder, String phoneNumber, String contactName, Modifier modifier, Function0 onBack, String callerLabel, String statusText, String subtitle, String secondaryText, String footerText, boolean isRecording, TransferableEntity sheetState, Function1 onSelectDevice, CallActionButtonState leadingIcon, CallActionButtonState trailingIcon, CallActionButtonState keypadIcon, CallActionButtonState muteIcon, CallActionButtonState speakerIcon, CallActionButtonState endCallIcon, Function0 onKeypad, AudioDevice selectedDevice, boolean isAudioRouteVisible, Function0 onMute, Function0 onSpeaker, Function1 onSendDigits, Function0 onHangUp, Function0 onAnswer, Function1 onDeviceChanged, Function0 onRetry, LoadState scrollState, boolean isRinging, Function0 onDismiss, kotlinx.coroutines.flow.MutableStateFlow colorScheme, Function1 onThemeChange, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.isActive = isActive;
        this.iconRes = iconRes;
        this.callInfo = callInfo;
        this.isMuted = isMuted;
        this.stateHolder = stateHolder;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.modifier = modifier;
        this.onBack = onBack;
        this.callerLabel = callerLabel;
        this.statusText = statusText;
        this.subtitle = subtitle;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.isRecording = isRecording;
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
        this.scrollState = scrollState;
        this.isRinging = isRinging;
        this.onDismiss = onDismiss;
        this.colorScheme = colorScheme;
        this.onThemeChange = onThemeChange;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is set only here. For example, 8 becomes 9 before h0.d_2.d0, while the remaining
        // three words are processed unchanged.
        int changed = h0.d_2.d0(this.changedFlags | 1);
        int changed2 = h0.d_2.d0(this.changedFlags1);
        int changed3 = h0.d_2.d0(this.changedFlags2);
        int changed4 = h0.d_2.d0(this.changedFlags3);
        // Local copies of final fields, holding the same values.
        CallActionButtonState leadingIcon = this.leadingIcon;
        CallActionButtonState trailingIcon = this.trailingIcon;
        CallActionButtonState keypadIcon = this.keypadIcon;
        CallActionButtonState muteIcon = this.muteIcon;
        CallActionButtonState speakerIcon = this.speakerIcon;
        CallActionButtonState endCallIcon = this.endCallIcon;
        kotlinx.coroutines.flow.MutableStateFlow colorScheme = this.colorScheme;
        Function1 onThemeChange = this.onThemeChange;
        // Passes the stored values in field order, then the composer and four flag words. The
        // return value of this call is not used.
        StringResources.callScreenWithModifier(this.isActive, this.iconRes, this.callInfo, this.isMuted, this.stateHolder, this.phoneNumber, this.contactName, this.modifier, this.onBack, this.callerLabel, this.statusText, this.subtitle, this.secondaryText, this.footerText, this.isRecording, this.sheetState, this.onSelectDevice, leadingIcon, trailingIcon, keypadIcon, muteIcon, speakerIcon, endCallIcon, this.onKeypad, this.selectedDevice, this.isAudioRouteVisible, this.onMute, this.onSpeaker, this.onSendDigits, this.onHangUp, this.onAnswer, this.onDeviceChanged, this.onRetry, this.scrollState, this.isRinging, this.onDismiss, colorScheme, onThemeChange, composer, changed, changed2, changed3, changed4);
        return Cd.C_2.a;
    }
}
