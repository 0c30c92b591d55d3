/*
 * A click callback whose behaviour depends on which constructor built it. Kind 0 copies a
 * non-blank link to the clipboard and launches ScrollToTopEffect. Kind 1 either launches
 * ScrollResetEffect or opens the system share chooser with a fixed message followed by the link.
 * Kind 2 either runs a supplied callback or launches ConfirmDeleteAction. The three Object fields
 * hold different types per kind and are cast back in invoke, so what each field holds is set by
 * the constructor that filled it.
 */
package app.ui.share;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TooltipState;

import app.calls2.ConfirmDeleteAction;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class ShareInviteAction implements Function0 {

    public final CoroutineScope scope;
    public final Object firstValue;
    public final boolean enabled;
    public final Object thirdValue;
    public final Object secondValue;
    public final int kind;

    /**
     * Kind 1: the link goes in firstValue, the context in thirdValue and the tooltip state in
     * secondValue.
     */
    public ShareInviteAction(boolean enabled, CoroutineScope scope, String link, Context context, TooltipState shareRepository) {
        this.kind = 1;
        this.enabled = enabled;
        this.scope = scope;
        this.firstValue = link;
        this.thirdValue = context;
        this.secondValue = shareRepository;
    }

    /**
     * Kind 2: the callback goes in firstValue, the snackbar host in thirdValue and the context in
     * secondValue.
     */
    public ShareInviteAction(boolean enabled, Function0 function0, CoroutineScope scope, SnackbarHostState remoteUpdater, Context context) {
        this.kind = 2;
        this.enabled = enabled;
        this.firstValue = function0;
        this.scope = scope;
        this.thirdValue = remoteUpdater;
        this.secondValue = context;
    }

    /**
     * Kind 0: the link goes in firstValue, the clipboard in thirdValue and the tooltip state in
     * secondValue.
     */
    public ShareInviteAction(boolean enabled, String link, ClipboardManager eventChannel, CoroutineScope scope, TooltipState shareRepository) {
        this.kind = 0;
        this.enabled = enabled;
        this.firstValue = link;
        this.thirdValue = eventChannel;
        this.scope = scope;
        this.secondValue = shareRepository;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Copies only when enabled is false and the link has at least one non-whitespace
                // character. An empty or all-space link leaves the clipboard alone and launches
                // nothing.
                if (!enabled && !StringsKt.isBlank((String) firstValue)) {
                    // Wraps the link as annotated text with empty span and paragraph style lists.
                    AnnotatedString text = new AnnotatedString((String) firstValue, java.util.Collections.emptyList(), java.util.Collections.emptyList());
                    ((ClipboardManager) thirdValue).setText(text);
                    ScrollToTopEffect block = new ScrollToTopEffect((TooltipState) secondValue);
                    BuildersKt.launch(scope, null, null, block, 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // When enabled is true, the share chooser is never shown; only the scroll reset
                // effect is launched.
                if (enabled) {
                    ScrollResetEffect block = new ScrollResetEffect((TooltipState) secondValue);
                    BuildersKt.launch(scope, null, null, block, 3);
                } else if (!StringsKt.isBlank((String) firstValue)) {
                    // Builds a plain-text send intent. Its text is a fixed greeting and message
                    // with the link appended at the end.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    StringBuilder sb = new StringBuilder("Hey there!\n\n");
                    sb.append("I’ve been using RingPoint for a while now, and it’s a game-changer! Setting it up took 5 minutes, and features like AI Insights and Auto Dialer have been a lifesaver. To get started, simply use this link to sign up! ");
                    String link = (String) firstValue;
                    sb.append(link);
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    // Wraps the intent in a chooser and starts it from the stored context, so the
                    // user picks the target app on each share.
                    Intent chooser = Intent.createChooser(intent, "Share via");
                    ((Context) thirdValue).startActivity(chooser);
                }
                return Unit.INSTANCE;
            }
            default: {
                // True runs the supplied callback at once on the calling thread. False launches
                // the delete confirmation in the scope with the snackbar host and context.
                if (enabled) {
                    ((Function0) firstValue).invoke();
                } else {
                    ConfirmDeleteAction block = new ConfirmDeleteAction((SnackbarHostState) thirdValue, (Context) secondValue);
                    BuildersKt.launch(scope, null, null, block, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
