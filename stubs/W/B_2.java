// Library-name stand-in: the minified content lambda (kind 1) of Jetpack Compose material's
// AlertDialog (androidx.compose.material, 1.7.6) that app/ui/util2/TypeUtils.kt's copy of it builds:
// the dialog's buttons, dismiss then confirm, in the library's AlertDialogFlowRow (8 dp apart, rows
// 12 dp apart). Hands on to the library member (through its JVM name, see libnames.Mangled).
package W;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libnames.Mangled;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class B_2 implements Function2<Object, Object, Object> {
    private static final MethodHandle FLOW_ROW = Mangled.find(AlertDialogKt.class, "AlertDialogFlowRow-ixp7dh8",
            float.class, float.class, Function2.class, Composer.class, int.class);

    private final Function2 dismissButton;
    private final Function2 confirmButton;

    public B_2(Function2 dismissButton, Function2 confirmButton, int kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2<Object, Object, Object> buttons = (buttonsComposer, buttonsChanged) -> {
            Composer bc = (Composer) buttonsComposer;
            if ((((Integer) buttonsChanged) & 3) == 2 && bc.getSkipping()) {
                bc.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (dismissButton != null) {
                dismissButton.invoke(bc, 0);
            }
            confirmButton.invoke(bc, 0);
            return Unit.INSTANCE;
        };
        Mangled.call(FLOW_ROW, 8f, 12f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                -1, true, buttons, c, 54), c, 0);
        return Unit.INSTANCE;
    }
}
