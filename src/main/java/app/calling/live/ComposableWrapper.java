/*
 * Stores the arguments of one composable call and issues that call again each time it is invoked
 * with a Composer, dispatching on which, which only the constructors set. Both shapes share the
 * fields, so target, extra, number and mask mean different things depending on the constructor
 * used.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import buttons.ActionButtons;
import ui.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes either the quality indicator (which == 0) or an action button
public final class ComposableWrapper implements Function2 {
    public final int which;
    /**
     * A Modifier when which is 1, a CallQualityMetrics2 when which is 0; extra is likewise a
     * String or a Function0.
     */
    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final Function0 action;
    public final int number;
    public final int mask;

    public ComposableWrapper(int number, int mask, Modifier target, String extra, Function0 action, boolean flag) {
        this.which = 1;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.action = action;
        this.number = number;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (which) {
            case 0:
                integer.intValue();
                // Here number is passed unchanged and mask gets its lowest bit set, e.g. mask 4
                // becomes 5.
                StringResources.qualityIndicator(this.number, (CallQualityMetrics2) this.target, this.flag, this.action, (Function0) this.extra, composer, h0.d_2.d0(this.mask | 1));
                return Unit.INSTANCE;
            default:
                integer.getClass();
                // The roles swap in this branch: number gets the lowest bit set (number 4 gives 5)
                // and mask is passed as the last argument.
                ActionButtons.actionButton((Modifier) this.target, (String) this.extra, this.flag, this.action, composer, h0.d_2.d0(this.number | 1), this.mask);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(int number, CallQualityMetrics2 target, boolean flag, Function0 action, Function0 extra, int mask) {
        this.which = 0;
        this.number = number;
        this.target = target;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.mask = mask;
    }
}
