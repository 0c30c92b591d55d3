// Library-name holder: app.widgets.RemoteImage is a made-up name of Coil's Compose AsyncImage
// (coil.compose.SingletonAsyncImageKt, io.coil-kt:coil-compose 2.7.0). Hands on to the real
// library member with the caller's composer and flags.
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.EqualityDelegate;
import coil.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

public final class RemoteImage {
    private RemoteImage() {}

    private static final MethodHandle ASYNC_IMAGE = Mangled.find(SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0",
            Object.class, String.class, Modifier.class, Painter.class, Painter.class, Painter.class, Function1.class,
            Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class,
            int.class, boolean.class, EqualityDelegate.class, Composer.class, int.class, int.class, int.class);

    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error, contentScale); the other
     * parameters take their defaults (their bits are set in defaults).
     */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, Painter placeholder,
            Painter error, ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        Mangled.call(ASYNC_IMAGE, model, contentDescription, modifier, placeholder, error, null, null, null, null,
                null, contentScale, 0.0f, null, 0, false, null, composer, changed, changed1, defaults);
    }
}
