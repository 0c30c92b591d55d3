// Library-name holder: stands for Jetpack Compose ui's AndroidView_androidKt
// (androidx.compose.ui.viewinterop, 1.7). Hands on to the real AndroidView with the caller's
// composer and flags.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {}

    /** AndroidView(factory, modifier, update) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(int changed, int defaults, Composer composer, Modifier modifier, Function1 factory,
            Function1 update) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, update, composer, changed, 0);
    }
}
