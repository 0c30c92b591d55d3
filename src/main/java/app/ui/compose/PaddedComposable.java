/*
 * Captures every argument of one AppUtils.ActionButton call and replays it when invoked with a
 * Composer, so the same button can be emitted again with identical inputs. Nothing changes after
 * construction; invoke adds only the composer and a flags value recomputed from the stored mask.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.util.AppUtils;
import kotlin.jvm.functions.Function0;

public final class PaddedComposable implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final Function0 onClick;
    /**
     * Both colors are raw long values passed straight through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final boolean enabled;
    public final boolean checked;
    public final Integer badge;
    public final PaddingValues contentPadding;
    public final int changed;
    public final int changedBits;

    public PaddedComposable(Modifier modifier, int index, Function0 onClick, long containerColor, long contentColor, boolean enabled, boolean checked, Integer badge, PaddingValues contentPadding, int changed, int changedBits) {
        this.modifier = modifier;
        this.index = index;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.checked = checked;
        this.badge = badge;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same flags handling as the icon variant: the stored mask with its lowest bit set, e.g. 0
        // becomes 1, goes through h0.d_2.d0 before reaching ActionButton.
        int updatedFlags = h0.d_2.d0(this.changed | 1);
        PaddingValues paddingValues = this.contentPadding;
        int defaultBits = this.changedBits;
        // changedBits is passed untouched as the final argument; the method always returns Unit,
        // and its only output is what ActionButton emits.
        AppUtils.ActionButton(this.modifier, this.index, this.onClick, this.containerColor, this.contentColor, this.enabled, this.checked, this.badge, paddingValues, composer, updatedFlags, defaultBits);
        return Unit.INSTANCE;
    }
}
