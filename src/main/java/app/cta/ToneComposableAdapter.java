/*
 * Adapts one of two AndroidUtils composables to a two-argument function that a Composer can call.
 * The content lambda, the change callback and the flags are all fixed at construction.
 */
package app.cta;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.AndroidUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToneComposableAdapter implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int flags;
    public final Function1 onChange;

    public ToneComposableAdapter(Function0 content, Function1 onChange, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.onChange = onChange;
        this.flags = flags;
    }

    // Recomposes one of two composables, chosen by variant.
    @Override // Function2
    public final Object invoke(final Object obj, Object obj2) {
        final int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before they are passed through h0.d_2.d0 to the
        // composable.
        int updatedFlags = h0.d_2.d0(this.flags | 1);
        // Only 0 picks contentWithCallbacks; any other value, for example 1 or -1, picks the
        // alternate one.
        switch (variant) {
            case 0:
                AndroidUtils.contentWithCallbacks(this.content, this.onChange, composer, updatedFlags);
                break;
            default:
                AndroidUtils.alternateContentWithCallbacks(this.content, this.onChange, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
