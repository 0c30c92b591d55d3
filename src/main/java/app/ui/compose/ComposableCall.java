/*
 * Holds every argument of one AppUtils.IconActionButton call and replays that call when invoked as
 * a two-argument function with a Composer, so the same button can be emitted again later with
 * identical inputs. Fields are set once in the constructor and never change; invoke only adds the
 * composer and a recomputed flags value.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material.ButtonColors;
import androidx.compose.ui.Modifier;
import app.ui.util.AppUtils;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class ComposableCall implements Function2 {
    public final boolean enabled;
    public final Integer icon;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Bit mask from the first call; only its value with the lowest bit set is forwarded, never the
     * raw value.
     */
    public final int changed;
    public final int maxLines;
    public final boolean readOnly;
    public final ButtonColors colors;
    public final TextStyle textStyle;
    /**
     * Passed unchanged as the last argument of IconActionButton.
     */
    public final int changedBits;

    public ComposableCall(Modifier modifier, int maxLines, Function0 onClick, boolean enabled, boolean readOnly, ButtonColors colors, TextStyle textStyle, Integer icon, int changed, int changedBits) {
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.textStyle = textStyle;
        this.icon = icon;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask has its lowest bit forced on before going through h0.d_2.d0, e.g. a
        // stored 4 becomes 4 | 1 = 5, and the result becomes the flags argument.
        int updatedFlags = h0.d_2.d0(this.changed | 1);
        Integer num = this.icon;
        AppUtils.IconActionButton(this.modifier, this.maxLines, this.onClick, this.enabled, this.readOnly, this.colors, this.textStyle, num, composer, updatedFlags, this.changedBits);
        // The return value is always Unit; the only output is what IconActionButton emits into the
        // composer.
        return Unit.INSTANCE;
    }
}
