// Library-name holder: Jetpack Compose UI's Dialog (androidx.compose.ui.window, 1.7.6), which
// app/ui/util2/TypeUtils.kt calls as hb.g_2.c (the minifier put it in the class that holds the AWS
// stand-in's x): hands on to the real library member with the caller's flags.
package hb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogWindow {
    private DialogWindow() {}

    /** Dialog(onDismissRequest, properties, content) */
    public static void show(Function0 onDismissRequest, DialogProperties properties, Function2 content,
            Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
