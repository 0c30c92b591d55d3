/*
 * Holds the inputs of a text field composition and replays them on each invocation: the stored
 * values, the composer and two flag words go to StringResources.textFieldContent. The integer
 * changed value passed to invoke is cast and discarded. Only the first flag word has bit 0 set
 * before both words go through h0.d_2.d0.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.LoadState;
import ui.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    /**
     * isLoading, isEnabled, isChecked and isSelected are booleans spread among the Strings, so
     * swapping any two compiles without error.
     */
    public final boolean isLoading;
    public final boolean isEnabled;
    public final String title;
    public final boolean isChecked;
    public final boolean isSelected;
    /**
     * label, hint and errorText are adjacent Strings whose meaning comes only from their position
     * in the forwarded call.
     */
    public final String label;
    public final String hint;
    public final String errorText;
    /**
     * The three CallActionButtonState values are told apart only by their order.
     */
    public final CallActionButtonState startIcon;
    public final CallActionButtonState endIcon;
    public final CallActionButtonState actionIcon;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final kotlin.jvm.functions.Function2 content;
    public final LoadState interactionState;
    /**
     * onValueChange, onFocusChange, onSubmit and onLongPress are all Function1, so one can be
     * passed where another belongs.
     */
    public final Function1 onFocusChange;
    public final Function1 onSubmit;
    public final Function1 onLongPress;
    /**
     * Two flag words, forwarded after the composer in this order.
     */
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Parameter order equals field order and the order used in invoke.
     */
    public TextFieldContent(Modifier modifier, boolean isLoading, boolean isEnabled, String title, boolean isChecked, boolean isSelected, String label, String hint, String errorText, CallActionButtonState startIcon, CallActionButtonState endIcon, CallActionButtonState actionIcon, Function0 onClick, Function1 onValueChange, kotlin.jvm.functions.Function2 content, LoadState interactionState, Function1 onFocusChange, Function1 onSubmit, Function1 onLongPress, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.title = title;
        this.isChecked = isChecked;
        this.isSelected = isSelected;
        this.label = label;
        this.hint = hint;
        this.errorText = errorText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.actionIcon = actionIcon;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.content = content;
        this.interactionState = interactionState;
        this.onFocusChange = onFocusChange;
        this.onSubmit = onSubmit;
        this.onLongPress = onLongPress;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored 2 becomes 3 before h0.d_2.d0. changedFlags1 is processed without the
        // OR.
        int changed = h0.d_2.d0(this.changedFlags | 1);
        int changed2 = h0.d_2.d0(this.changedFlags1);
        String label = this.label;
        CallActionButtonState startIcon = this.startIcon;
        CallActionButtonState endIcon = this.endIcon;
        CallActionButtonState actionIcon = this.actionIcon;
        Function1 onSubmit = this.onSubmit;
        Function1 onLongPress = this.onLongPress;
        // Forwards all fields in order, then the composer and both flag words. This is the whole
        // effect of invoke.
        StringResources.textFieldContent(this.modifier, this.isLoading, this.isEnabled, this.title, this.isChecked, this.isSelected, label, this.hint, this.errorText, startIcon, endIcon, actionIcon, this.onClick, this.onValueChange, this.content, this.interactionState, this.onFocusChange, onSubmit, onLongPress, composer, changed, changed2);
        return Cd.C_2.a;
    }
}
