// Library-name holder: stands for minified library members that the minifier put in one class:
// activity-compose's ActivityResultRegistryKt (1.9.3) and Jetpack Compose foundation's BorderKt
// (1.7.6). Each member hands on to the real library member; e is the app's tab row
// (app.ui.components.TabbedContent).
package K0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    protected c_2() {}

    private static final MethodHandle BORDER = Mangled.find(BorderKt.class, "border-xT4_qwU", Modifier.class,
            float.class, long.class, Shape.class);

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static ManagedActivityResultLauncher F(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** Modifier.border(width, color, shape) */
    public static Modifier k(Modifier modifier, float width, long color, Shape shape) {
        return (Modifier) Mangled.call(BORDER, modifier, width, color, shape);
    }

    /** The app's tabs (app.ui.components.TabbedContent), with the caller's changed flags */
    public static void e(Modifier modifier, java.util.List tabs, boolean fixedTabs, Composer composer, int changed) {
        app.ui.components.TabbedContentKt.TabbedContent(modifier, tabs, fixedTabs, composer, changed);
    }
}
