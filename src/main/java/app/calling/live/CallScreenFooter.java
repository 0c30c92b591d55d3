/*
 * Stores the inputs of a call screen footer composition and replays them: invoke passes the stored
 * values, the composer it receives and four processed flag words to
 * StringResources.callScreenFooter. The fields are final and only set in the constructor, so
 * repeated invocations forward identical inputs. The integer changed value given to invoke is
 * discarded. Bit 0 is set only in the first flag word, before it and the other three go through
 * h0.d_2.d0.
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
 * Invoke expects a Composer and a Number; anything else fails its casts.
 */
public final class CallScreenFooter implements kotlin.jvm.functions.Function2 {

    /**
     * The modifier comes first here, unlike the other call screen holders, and the forwarded call
     * keeps it there.
     */
    public final Modifier modifier;
    public final boolean isLoading;
    public final Integer iconRes;
    public final CallInfo callInfo;
    public final boolean isMuted;
    public final String phoneNumber;
    public final String contactName;
    /**
     * statusText, subtitle and footerText are adjacent Strings, while secondaryText and
     * placeholderText sit after onSelectDevice. A swap within either group still compiles.
     */
    public final String statusText;
    public final String subtitle;
    public final String footerText;
    public final boolean isRecording;
    public final TransferableEntity sheetState;
    public final Function1 onSelectDevice;
    public final String secondaryText;
    public final String placeholderText;
    public final Function0 onBack;
    public final CallActionButtonState leadingIcon;
    public final CallActionButtonState trailingIcon;
    public final CallActionButtonState keypadIcon;
    public final CallActionButtonState muteIcon;
    public final CallActionButtonState speakerIcon;
    public final CallActionButtonState endCallIcon;
    public final Function0 onKeypad;
    public final AudioDevice selectedDevice;
    public final boolean isAudioRouteVisible;
    public final Function0 onMute;
    public final Function0 onSpeaker;
    public final Function1 onSendDigits;
    public final Function0 onHangUp;
    public final Function0 onAnswer;
    public final Function1 onDeviceChanged;
    public final Function0 onRetry;
    /**
     * scrollState is the only LoadState this holder carries.
     */
    public final LoadState scrollState;
    public final boolean isRinging;
    public final Function0 onDismiss;
    public final kotlinx.coroutines.flow.MutableStateFlow colorScheme;
    public final Function1 onThemeChange;
    /**
     * Four flag words are forwarded here, against six in the content holder, so the two classes
     * cannot share call code.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameter order equals field order and forwarding order. Keep all three in step when adding
     * or moving a value.
     */
    public CallScreenFooter(Modifier modifier, boolean isLoading, Integer iconRes, CallInfo callInfo, boolean isMuted, String phoneNumber, String contactName, String statusText, String subtitle, String footerText, boolean isRecording, TransferableEntity sheetState, Function1 onSelectDevice, String secondaryText, String placeholderText, Function0 onBack, CallActionButtonState leadingIcon, CallActionButtonState trailingIcon, CallActionButtonState keypadIcon, CallActionButtonState muteIcon, CallActionButtonState speakerIcon, CallActionButtonState endCallIcon, Function0 onKeypad, AudioDevice selectedDevice, boolean isAudioRouteVisible, Function0 onMute, Function0 onSpeaker, Function1 onSendDigits, Function0 onHangUp, Function0 onAnswer, Function1 onDeviceChanged, Function0 onRetry, LoadState scrollState, boolean isRinging, Function0 onDismiss, kotlinx.coroutines.flow.MutableStateFlow colorScheme, Function1 onThemeChange, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.iconRes = iconRes;
        this.callInfo = callInfo;
        this.isMuted = isMuted;
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.statusText = statusText;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.isRecording = isRecording;
        this.sheetState = sheetState;
        this.onSelectDevice = onSelectDevice;
        this.secondaryText = secondaryText;
        this.placeholderText = placeholderText;
        this.onBack = onBack;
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
        // Example: a stored first word of 4 becomes 5 before h0.d_2.d0. changedFlags1 to
        // changedFlags3 are passed through h0.d_2.d0 without the OR.
        int changed = h0.d_2.d0(this.changedFlags | 1);
        int changed2 = h0.d_2.d0(this.changedFlags1);
        int changed3 = h0.d_2.d0(this.changedFlags2);
        int changed4 = h0.d_2.d0(this.changedFlags3);
        // Local copies of final fields, with identical values.
        CallActionButtonState leadingIcon = this.leadingIcon;
        CallActionButtonState trailingIcon = this.trailingIcon;
        CallActionButtonState keypadIcon = this.keypadIcon;
        CallActionButtonState muteIcon = this.muteIcon;
        CallActionButtonState speakerIcon = this.speakerIcon;
        CallActionButtonState endCallIcon = this.endCallIcon;
        kotlinx.coroutines.flow.MutableStateFlow colorScheme = this.colorScheme;
        Function1 onThemeChange = this.onThemeChange;
        // Forwards every stored value in field order, then the composer and the four flag words.
        // Nothing else happens in invoke.
        StringResources.callScreenFooter(this.modifier, this.isLoading, this.iconRes, this.callInfo, this.isMuted, this.phoneNumber, this.contactName, this.statusText, this.subtitle, this.footerText, this.isRecording, this.sheetState, this.onSelectDevice, this.secondaryText, this.placeholderText, this.onBack, leadingIcon, trailingIcon, keypadIcon, muteIcon, speakerIcon, endCallIcon, this.onKeypad, this.selectedDevice, this.isAudioRouteVisible, this.onMute, this.onSpeaker, this.onSendDigits, this.onHangUp, this.onAnswer, this.onDeviceChanged, this.onRetry, this.scrollState, this.isRinging, this.onDismiss, colorScheme, onThemeChange, composer, changed, changed2, changed3, changed4);
        return Cd.C_2.a;
    }
}
