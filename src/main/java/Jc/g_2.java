/*
 * Replays one TypeUtils.SelectableOptionRow call with the captured modifier, text, click handler
 * and selected mark. It hands over the captured changed flags with bit 0 set and ignores the
 * incoming flags.
 */
package Jc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TypeUtils.SelectableOptionRow. */
@SuppressWarnings("rawtypes")
public final class g_2 implements Function2 {
    private final int changed;
    private final Modifier modifier;
    private final String text;
    private final Function0 onClick;
    private final boolean selected;

    /**
     * kind is accepted but not kept; only the other five values are stored.
     */
    public g_2(int changed, int kind, Modifier modifier, String text, Function0 onClick, boolean selected) {
        this.changed = changed;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // A captured changed of 6 goes to h0.d_2.d0 as 7.
        TypeUtils.SelectableOptionRow(h0.d_2.d0(changed | 1), (Composer) composer, modifier, text, onClick, selected);
        return Unit.INSTANCE;
    }
}
