/*
 * Captures every argument of the saved-reply editor composable, so the editor can be called again
 * later with the same values. Compose invokes it with a composer and a changed int. The stored
 * arguments and the two flag words are forwarded unchanged, except that both flag words first pass
 * through h0.d_2.d0.
 */
package app.reply.send;

import androidx.compose.runtime.Composer;

import app.media.ActivityViewsKt;
import app.state.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedReplyEditorContent implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean isError;
    public final boolean showCounter;
    public final Function0 onFocus;
    public final LoadState textStyle;
    public final String placeholder;
    public final Function0 onDone;
    public final Function0 onCancel;
    public final Function1 onTextChanged;
    public final Function1 onSelected;
    public final Function1 onDismiss;
    public final Function0 onSave;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes sixteen editor arguments plus two flag words and keeps each exactly as given; nothing
     * is checked or copied here.
     */
    public SavedReplyEditorContent(String label, Function1 onValueChange, boolean enabled, boolean readOnly, boolean singleLine, boolean isError, boolean showCounter, Function0 onFocus, LoadState textStyle, String placeholder, Function0 onDone, Function0 onCancel, Function1 onTextChanged, Function1 onSelected, Function1 onDismiss, Function0 onSave, int changedFlags, int defaultFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
        this.showCounter = showCounter;
        this.onFocus = onFocus;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.onTextChanged = onTextChanged;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set in the first flag word before the update (for example, 4 becomes 5); the
        // second word goes in without that bit forced.
        int flags = h0.d_2.d0(changedFlags | 1);
        // The editor takes 16 arguments, so its changed flags fill two words; the second
        // (defaultFlags) goes through the same update.
        int defflags = h0.d_2.d0(defaultFlags);
        // Each field is copied into a local in the editor's parameter order. That order must match
        // the savedReplyEditorContent signature, because many neighbouring parameters share a type
        // and a swap would still compile.
        String label = this.label;
        Function1 onValueChange = this.onValueChange;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        boolean isError = this.isError;
        boolean showCounter = this.showCounter;
        Function0 onFocus = this.onFocus;
        LoadState textStyle = this.textStyle;
        String placeholder = this.placeholder;
        Function0 onDone = this.onDone;
        Function0 onCancel = this.onCancel;
        Function1 onTextChanged = this.onTextChanged;
        Function1 onSelected = this.onSelected;
        Function1 onDismiss = this.onDismiss;
        Function0 onSave = this.onSave;
        // The composer received here is handed on so the editor draws into the current
        // composition; the editor's result is discarded and Unit is returned.
        ActivityViewsKt.savedReplyEditorContent(label, onValueChange, enabled, readOnly, singleLine, isError, showCounter, onFocus, textStyle, placeholder, onDone, onCancel, onTextChanged, onSelected, onDismiss, onSave, composer1, flags, defflags);
        return Unit.INSTANCE;
    }
}
