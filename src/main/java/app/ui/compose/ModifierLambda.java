/*
 * Calls ListUtils.ListSection again with the Modifier and the int type captured at construction,
 * returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.util.ListUtils;
public final class ModifierLambda implements Function2 {
    /**
     * Passed straight through as ListSection's second argument.
     */
    public final int $type;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public ModifierLambda(Modifier modifier, int type, int changed, int defaults) {
        this.$type = type;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Only the changed mask is altered: its lowest bit is set before h0.d_2.d0, turning 6 into
        // 7. $$default reaches ListSection unchanged.
        int recomposeKey = h0.d_2.d0(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int defaults = this.$$default;
        ListUtils.ListSection(modifier, this.$type, composer, recomposeKey, defaults);
        return Unit.INSTANCE;
    }
}
