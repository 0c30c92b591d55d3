/*
 * Restart lambda that replays a filterScreenBody call with the arguments captured when it was
 * created, so that call can be run again on its own.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.EmptyStateKt;

import androidx.compose.runtime.Composer;

import app.state.LoadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class FilterScreenContent implements Function2 {
    public final boolean enabled;
    public final LoadState tags;
    public final Function0 onDismiss;
    public final Function1 onToggle;
    public final Function2 content;
    public final Function0 onApply;
    public final int changed;

    public FilterScreenContent(boolean z, LoadState callTagSet, Function0 function0, Function1 function1, Function2 function2, Function0 function02, int i) {
        this.enabled = z;
        this.tags = callTagSet;
        this.onDismiss = function0;
        this.onToggle = function1;
        this.content = function2;
        this.onApply = function02;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EmptyStateKt.filterScreenBody(this.enabled, this.tags, this.onDismiss, this.onToggle, this.content, this.onApply, composer, h0.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
