/*
 * Copies message to the clipboard and then notifies through CallNotificationsKt.onTextCopied with
 * the stored context. All four n branches (0, 1, 2 and the rest) perform identical steps, so n
 * does not change the outcome. Each invocation builds a new AnnotatedString, so calling it again
 * sets the clipboard again.
 */
package app.calling.live;

import android.content.Context;

import app.ui.compose3.CallNotificationsKt;

import kotlin.jvm.functions.Function0;

public final class SendEventAction implements Function0 {
    /**
     * Despite its name, this field is a ClipboardManager and is the only destination of the text.
     */
    public final androidx.compose.ui.platform.ClipboardManager eventSink;

    public final String message;
    public final Context context;
    public final int n;

    public SendEventAction(androidx.compose.ui.platform.ClipboardManager eventSink, String message, Context context, int n) {
        this.n = n;
        this.eventSink = eventSink;
        this.message = message;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both span lists are empty, so the clipboard receives message with no styles or paragraph
        // formatting.
        if (n == 0) {
            // eventSink must be a androidx.compose.ui.platform.ClipboardManager at runtime or the cast throws. onTextCopied runs only
            // after the sink call returns.
            androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(message, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager) eventSink).setText(text);
            CallNotificationsKt.onTextCopied(context);
            return Cd.C_2.a;
        } else if (n == 1) {
            // Same effect as the n == 0 branch.
            androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(message, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager) eventSink).setText(text);
            CallNotificationsKt.onTextCopied(context);
            return Cd.C_2.a;
        } else if (n == 2) {
            androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(message, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager) eventSink).setText(text);
            CallNotificationsKt.onTextCopied(context);
            return Cd.C_2.a;
        } else {
            // Any n outside 0 to 2, negative values included, lands here with the same effect.
            androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(message, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            ((androidx.compose.ui.platform.ClipboardManager) eventSink).setText(text);
            CallNotificationsKt.onTextCopied(context);
            return Cd.C_2.a;
        }
    }
}
