/*
 * Holds the arguments of one TypeUtils.SnackBarContainer call so that call can be run again.
 * invoke passes the same modifier, alignment, message flow and content back to it, together with
 * the composer it is given, the captured changed flags with bit 0 set, and the default flags as
 * they were.
 */
package Ab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Restart lambda of TypeUtils.SnackBarContainer, with the values that call resolved. */
@SuppressWarnings("rawtypes")
public final class G_2 implements Function2 {
    private final Modifier modifier;
    private final Alignment alignment;
    private final MutableSharedFlow snackBarDataFlow;
    private final ComposableLambda content;
    private final int changed;
    private final int defaults;

    public G_2(Modifier modifier, Alignment alignment, MutableSharedFlow snackBarDataFlow, ComposableLambda content, int changed,
            int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.snackBarDataFlow = snackBarDataFlow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. A captured changed of 4 reaches h0.d_2.d0 as 5, while
        // defaults passes through untouched.
        TypeUtils.SnackBarContainer(modifier, alignment, snackBarDataFlow, content, (Composer) composer,
                h0.d_2.d0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
