/*
 * Re-invokes one of two toggle composables with a stored modifier, click handler, checked flag,
 * changed value and defaults value, returning Unit. The constructor used fixes the kind. The one
 * taking checked first sets kind 0, which calls ListItemComponent.toggleRow. The one taking the
 * modifier first sets kind 1, which calls StringResources.toggleButton. Both branches pass
 * defaults unchanged and changed with its lowest bit set.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import listitems.ListItemComponent;
import resources.StringResources;
/** Restart lambda for toggle composables taking a modifier, a click handler and a checked flag. */
public final class ComposableModifierRestart implements Function2 {
    public final int kind;
    public final int changed;
    public final Modifier modifier;
    public final int defaults;
    public final Function0 onClick;
    public final boolean checked;

    /**
     * Sets kind 1. Only the order of the first three parameters tells this constructor apart from
     * the other one.
     */
    public ComposableModifierRestart(Modifier modifier, Function0 onClick, boolean checked, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // changed 2 becomes 3 before h0.d_2.d0. The flags argument is unboxed and
                // discarded.
                int updatedFlags = h0.d_2.d0(this.changed | 1);
                ListItemComponent.toggleRow(updatedFlags, this.defaults, composer, this.modifier, this.onClick, this.checked);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags2 = h0.d_2.d0(this.changed | 1);
                StringResources.toggleButton(updatedFlags2, this.defaults, composer2, this.modifier, this.onClick, this.checked);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0, routing invoke to toggleRow.
     */
    public ComposableModifierRestart(boolean checked, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
