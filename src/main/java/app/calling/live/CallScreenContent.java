/*
 * Captures every argument of the call screen so that StringResources.CallScreen can run later as a
 * two-argument function whose first argument is a Composer. The constructor stores twenty-four
 * values unchanged. invoke casts its first argument, reworks the three stored flag ints through
 * h0.d_2.d0, and forwards everything in constructor order, followed by the composer and the three
 * reworked flags. The second invoke argument is never read.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.text.TextProvider;
import com.twilio.audioswitch.AudioDevice;
import ui.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallScreenContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    /**
     * The text slots hold TextProvider instances; this class never calls text() on them and only
     * forwards the providers.
     */
    public final TextProvider headerText;
    public final TextProvider bodyText;
    public final TextProvider footerText;
    public final TextProvider hintText;
    public final TextProvider errorText;
    public final TextProvider actionText;
    public final Function0 onBack;
    public final AudioDevice audioDevice;
    public final boolean muted;
    public final Function0 onMute;
    public final Function0 onSpeaker;
    public final Function1 onSelect;
    public final Function0 onHangup;
    public final Function0 onAccept;
    public final Function1 onKeypad;
    public final Function0 onDecline;
    public final androidx.compose.material3.SheetState sheetState;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function1 onChange;
    /**
     * All three flag ints are stored raw and only transformed inside invoke, so repeated
     * invocations compute the same values.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public CallScreenContent(
            Modifier modifier,
            TextProvider headerText,
            TextProvider bodyText,
            TextProvider footerText,
            TextProvider hintText,
            TextProvider errorText,
            TextProvider actionText,
            Function0 onBack,
            AudioDevice audioDevice,
            boolean muted,
            Function0 onMute,
            Function0 onSpeaker,
            Function1 onSelect,
            Function0 onHangup,
            Function0 onAccept,
            Function1 onKeypad,
            Function0 onDecline,
            androidx.compose.material3.SheetState sheetState,
            boolean expanded,
            Function0 onDismiss,
            Function1 onChange,
            int changedFlags,
            int changedFlags2,
            int defaultFlags) {
        this.modifier = modifier;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.onBack = onBack;
        this.audioDevice = audioDevice;
        this.muted = muted;
        this.onMute = onMute;
        this.onSpeaker = onSpeaker;
        this.onSelect = onSelect;
        this.onHangup = onHangup;
        this.onAccept = onAccept;
        this.onKeypad = onKeypad;
        this.onDecline = onDecline;
        this.sheetState = sheetState;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Only the first flag word gets its lowest bit forced on before h0.d_2.d0. For example,
        // changedFlags 6 becomes 7, while changedFlags2 6 goes in as 6; the other two words pass
        // through h0.d_2.d0 unmodified.
        int changed = h0.d_2.d0(changedFlags | 1);
        int changed1 = h0.d_2.d0(changedFlags2);
        int changed2 = h0.d_2.d0(defaultFlags);

        // The argument order must mirror CallScreen's parameter list exactly. Many neighbours
        // share a type (seven TextProviders and several Function0s), so a swap would still compile
        // but would wire the wrong text or callback.
        StringResources.CallScreen(modifier, headerText, bodyText, footerText,
                hintText, errorText, actionText, onBack, audioDevice,
                muted, onMute, onSpeaker, onSelect, onHangup, onAccept,
                onKeypad, onDecline, sheetState, expanded, onDismiss,
                onChange, composer, changed, changed1, changed2);

        return Cd.C_2.a;
    }
}
