/*
 * Reruns TypeUtils.AppTheme under the composer it is given, with the captured content and the
 * captured changed flags with bit 0 set. The incoming flags and kind take no part.
 */
package Cb;

import androidx.compose.runtime.Composer;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AppTheme: replays it with its content and changed flags. */
public final class e_2 implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int kind;

    public e_2(androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A captured changed of 0 reaches h0.d_2.d0 as 1.
        TypeUtils.AppTheme(content, (Composer) composer, h0.d_2.d0(changed | 1));
        return Unit.INSTANCE;
    }
}
