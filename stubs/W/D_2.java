// Library-name stand-in: the minified content lambda of Jetpack Compose material's AlertDialog
// (androidx.compose.material, 1.7.6) that app/ui/util2/TypeUtils.kt's copy of it (ButtonsAlertDialog)
// shows in the dialog window: the library's AlertDialogContent with the given buttons, title, text,
// shape and colours. Hands on to the library member (through its JVM name, see libnames.Mangled).
package W;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class D_2 implements Function2<Object, Object, Object> {
    private static final MethodHandle CONTENT = Mangled.find(AlertDialogKt.class, "AlertDialogContent-WMdw5o4",
            Function2.class, Modifier.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
            Composer.class, int.class, int.class);

    private final Function2 buttons;
    private final Modifier modifier;
    private final Function2 title;
    private final Function2 text;
    private final Shape shape;
    private final long backgroundColor;
    private final long contentColor;

    public D_2(Function2 buttons, Modifier modifier, Function2 title, Function2 text, Shape shape,
            long backgroundColor, long contentColor) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Mangled.call(CONTENT, buttons, modifier, title, text, shape, backgroundColor, contentColor, c, 0, 0);
        return Unit.INSTANCE;
    }
}
