// Opens Jetpack Compose UI's private DialogWrapper (androidx.compose.ui.window, 1.7.6) to the copy of
// its Dialog composable in app/calllogs/CallLogsFilterKt.kt (ComposeDialogHost, through s1.u_2): it
// is made, given its content, updated and shown by its own members, from within its package.
package androidx.compose.ui.window;

import android.app.Dialog;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogWrappers {
    private DialogWrappers() {}

    public static Dialog create(Function0 onDismissRequest, DialogProperties properties, View composeView,
            LayoutDirection layoutDirection, Density density, UUID dialogId) {
        return new DialogWrapper(onDismissRequest, properties, composeView, layoutDirection, density, dialogId);
    }

    public static void setContent(Dialog dialog, CompositionContext parent, Function2 content) {
        ((DialogWrapper) dialog).setContent(parent, content);
    }

    public static void updateParameters(Dialog dialog, Function0 onDismissRequest, DialogProperties properties,
            LayoutDirection layoutDirection) {
        ((DialogWrapper) dialog).updateParameters(onDismissRequest, properties, layoutDirection);
    }
}
