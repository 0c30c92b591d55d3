/*
 * Keeps every argument of one TypeUtils.AlertDialog call so the same dialog can be composed again.
 * invoke hands all ten values back in their original order, together with the given composer, the
 * captured changed flags with bit 0 set, and the default flags unchanged.
 */
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TypeUtils.AlertDialog (the program's copy of Jetpack Compose material's
 * AlertDialog): replays it with the values that call resolved and its changed and default flags.
 */
@SuppressWarnings("rawtypes")
public final class C_2 implements Function2 {
    private final Function0 onDismissRequest;
    private final ComposableLambda confirmButton;
    private final Modifier modifier;
    private final Function2 dismissButton;
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    /**
     * The colors are held as raw longs, the packed form of Compose's Color, and are passed back
     * the same way.
     */
    private final long backgroundColor;
    private final long contentColor;
    private final DialogProperties properties;
    /**
     * A captured changed of 8 reaches h0.d_2.d0 as 9, while defaults is never altered.
     */
    private final int changed;
    private final int defaults;

    public C_2(Function0 onDismissRequest, ComposableLambda confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long backgroundColor, long contentColor,
            DialogProperties properties, int changed, int defaults) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored. confirmButton is a ComposableLambda, while
        // dismissButton, title and text are plain Function2 values; each is passed exactly as
        // stored, including any null.
        TypeUtils.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                backgroundColor, contentColor, properties, (Composer) composer, h0.d_2.d0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
