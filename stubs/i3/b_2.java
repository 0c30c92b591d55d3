// Library-name holder: stands for minified library members that the minifier put in one class:
// lifecycle-viewmodel-compose's LocalViewModelStoreOwner (2.8.7) and Jetpack Compose UI's ShadowKt
// (androidx.compose.ui.draw, 1.7.6). Each member hands on to the real library member.
package i3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class b_2 {
    private b_2() {}

    private static final MethodHandle SHADOW = Mangled.find(ShadowKt.class, "shadow-s4CzXII$default", Modifier.class,
            float.class, Shape.class, boolean.class, long.class, long.class, int.class, Object.class);

    /** LocalViewModelStoreOwner.current */
    /** hilt-navigation-compose's createHiltViewModelFactory(owner) (1.2.0) */
    public static androidx.lifecycle.ViewModelProvider.Factory m(ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }

    public static ViewModelStoreOwner m(LocalViewModelStoreOwner local, Composer composer) {
        return local.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    /** Modifier.shadow(elevation, shape, clip) with defaults */
    public static Modifier B(Modifier modifier, float elevation, Shape shape, boolean clip, int defaults) {
        return (Modifier) Mangled.call(SHADOW, modifier, elevation, shape, clip, 0L, 0L, defaults | 24, null);
    }
}
