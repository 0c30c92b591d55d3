/*
 * Stores every argument of one call to ConnectedSessionAction.Content and replays that call when
 * invoked with a Composer, then returns Unit. The changed number passed to invoke is unboxed and
 * dropped. The flags sent to Content come from the stored changedFlags after h0.d_2.d0.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
public final class ContentInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long color;
    public final Shape shape;
    public final ComposableLambda contentPadding;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(boolean enabled, Function0 onClick, Modifier modifier, long color, Shape shape, ComposableLambda contentPadding, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer, or the casts throw
        // ClassCastException. The Integer's value itself is never used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Re-runs Content with the arguments captured by this scope.
        int updatedFlags = h0.d_2.d0(this.changedFlags | 1);
        ComposableLambda content = this.contentPadding;
        int defaultFlags = this.defaultFlags;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Shape shape = this.shape;
        // color is read straight from the field, and defaultFlags goes through untouched.
        ConnectedSessionAction.Content(enabled, onClick, modifier, this.color, shape, content, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
