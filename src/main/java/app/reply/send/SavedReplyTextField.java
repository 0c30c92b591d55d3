/*
 * Keeps the arguments of UntypedValueDecoder.MmsComposeScreen so the screen can be composed again
 * later with the same inputs. When Compose calls it with a composer, the first two flag words pass
 * through h0.d_2.d0 and the third is passed unchanged. All fourteen stored arguments follow in the
 * screen's parameter order.
 */
package app.reply.send;

import androidx.compose.runtime.Composer;

import app.calllog.ui.UntypedValueDecoder;
import app.state.LoadState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedReplyTextField implements Function2 {
    public final LoadState modifier;
    public final boolean enabled;
    public final String label;
    public final String value;
    public final String[] suggestions;
    public final List items;
    public final String hint;
    public final Function0 onFocus;
    public final Function0 onClear;
    public final Function1 onValueChange;
    public final Function2 content;
    public final boolean readOnly;
    public final Function1 onSubmit;
    public final Function0 onCancel;
    /**
     * There are three flag words here, one more than the editor has; only the first two are
     * transformed before the call.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public SavedReplyTextField(LoadState modifier, boolean enabled, String label, String value, String[] suggestions, List items, String hint, Function0 onFocus, Function0 onClear, Function1 onValueChange, Function2 content, boolean readOnly, Function1 onSubmit, Function0 onCancel, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.value = value;
        this.suggestions = suggestions;
        this.items = items;
        this.hint = hint;
        this.onFocus = onFocus;
        this.onClear = onClear;
        this.onValueChange = onValueChange;
        this.content = content;
        this.readOnly = readOnly;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the first word only, so 8 becomes 9 before the update.
        int flags = h0.d_2.d0(changedFlags | 1);
        int defflags = h0.d_2.d0(defaultFlags);
        LoadState modifier = this.modifier;
        boolean enabled = this.enabled;
        String label = this.label;
        String value = this.value;
        // The suggestions array and the items list are passed by reference, so any change made to
        // them after construction shows up on the next call.
        String[] suggestions = this.suggestions;
        List items = this.items;
        String hint = this.hint;
        Function0 onFocus = this.onFocus;
        Function0 onClear = this.onClear;
        Function1 onValueChange = this.onValueChange;
        Function2 content = this.content;
        boolean readOnly = this.readOnly;
        Function1 onSubmit = this.onSubmit;
        Function0 onCancel = this.onCancel;
        int extra = this.extraFlags;
        // The argument order must stay in step with MmsComposeScreen, since several neighbours
        // share types such as Function0 and Function1 and a swap would still compile.
        UntypedValueDecoder.MmsComposeScreen(modifier, enabled, label, value, suggestions, items, hint, onFocus, onClear, onValueChange, content, readOnly, onSubmit, onCancel, composer1, flags, defflags, extra);
        return Unit.INSTANCE;
    }
}
