/*
 * Replays one of two ListItemComponent text-field calls with the twenty-one values captured at
 * construction, picked by $r8$classId. Kind 0 calls ValueTextField with $value cast to
 * TextFieldValueHolder; any other kind calls StringTextField with $value cast to String. Both
 * branches pass the same fields in the same order, followed by the Composer, three changed masks
 * and the defaults mask. The caller must pair classId with the type of value, or the cast throws.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textinput.ListItemComponent;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import app.calllog.ui.TextFieldValueHolder;
import androidx.compose.ui.text.input.VisualTransformation;
import app.graphics.TextFieldColors;
import app.ui2.Border;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements Function2 {
    // Selects which text field overload this lambda restarts with.
    public final int $r8$classId;
    /**
     * The only field whose type depends on the kind: a TextFieldValueHolder for kind 0 and a
     * String for the rest.
     */
    public final Object $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final Function2 $label;
    public final Function2 $placeholder;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $isError;
    public final VisualTransformation $visualTransformation;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final boolean $singleLine;
    /**
     * $maxLines and $minLines are passed as stored; nothing here checks how they compare.
     */
    public final int $maxLines;
    public final int $minLines;
    public final MutableInteractionSource $interactionSource;
    public final TextFieldColors $colors;
    public final Border $border;
    public final PaddingValues $contentPadding;
    /**
     * $$changed, $$changed1 and $$changed2 reach the call in that order after the Composer,
     * followed by $$default.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * Arguments arrive in the same order the fields are declared, with classId last.
     */
    public TextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardActions keyboardActions, KeyboardOptions keyboardOptions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, TextFieldColors colors, Border border, PaddingValues contentPadding, int changed, int changed1, int changed2, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$keyboardActions = keyboardActions;
        this.$keyboardOptions = keyboardOptions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$interactionSource = interactionSource;
        this.$colors = colors;
        this.$border = border;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        // The Composer cast happens before the switch, so a first argument that is not a Composer
        // throws for both kinds.
        Composer composer = (Composer) obj;
        switch (classId) {
            case 0: {
                ((Integer) obj2).getClass();
                // Only the first mask gets bit 0 set. With $$changed 4, $$changed1 4 and
                // $$changed2 0, h0.d_2.d0 receives 5, 4 and 0.
                int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
                int updateChangedFlags1 = h0.d_2.d0(this.$$changed1);
                int updateChangedFlags2 = h0.d_2.d0(this.$$changed2);
                PaddingValues contentPadding = this.$contentPadding;
                int defaults = this.$$default;
                // $value is cast without a check, so a String stored with classId 0 throws
                // ClassCastException before ValueTextField runs.
                ListItemComponent.ValueTextField((TextFieldValueHolder) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardActions, this.$keyboardOptions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$colors, this.$border, contentPadding, composer,
                        updateChangedFlags, updateChangedFlags1, updateChangedFlags2, defaults);
                return Unit.INSTANCE;
            }
            // Every classId other than 0 comes here, so StringTextField receives any unexpected
            // kind.
            default: {
                ((Integer) obj2).getClass();
                // Same mask handling as kind 0: bit 0 is set on the first mask only, and the other
                // two are passed as stored.
                int updateChangedFlags = h0.d_2.d0(this.$$changed | 1);
                int updateChangedFlags1 = h0.d_2.d0(this.$$changed1);
                int updateChangedFlags2 = h0.d_2.d0(this.$$changed2);
                PaddingValues contentPadding = this.$contentPadding;
                int defaults = this.$$default;
                // Identical to the kind 0 call apart from the String cast on $value and the method
                // called.
                ListItemComponent.StringTextField((String) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardActions, this.$keyboardOptions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$colors, this.$border, contentPadding, composer,
                        updateChangedFlags, updateChangedFlags1, updateChangedFlags2, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
