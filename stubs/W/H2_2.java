// Library-name holder: stands for Jetpack Compose material's ScaffoldKt (androidx.compose.material,
// 1.7.6). Each member hands on to the real library member with the caller's changed and default flags.
package W;

import androidx.compose.material.DrawerState;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class H2_2 {
    private H2_2() {}

    private static final MethodHandle SCAFFOLD = Mangled.find(ScaffoldKt.class, "Scaffold-27mzLpw", Modifier.class,
            ScaffoldState.class, Function2.class, Function2.class, Function3.class, Function2.class, int.class,
            boolean.class, Function3.class, boolean.class, Shape.class, float.class, long.class, long.class, long.class,
            long.class, long.class, Function3.class, Composer.class, int.class, int.class, int.class);

    /** Scaffold */
    public static void a(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        Mangled.call(SCAFFOLD, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
                backgroundColor, contentColor, content, composer, changed, changed1, defaults);
    }

    /** rememberScaffoldState(snackbarHostState), the drawer state taking its default */
    public static ScaffoldState d(SnackbarHostState snackbarHostState, Composer composer, int defaults) {
        // The changed flags are always 0 here. The null drawer state is replaced by the library's
        // remembered default only when bit 0 of defaults is set; with that bit clear, null is
        // handed on as the drawer state.
        return ScaffoldKt.rememberScaffoldState((DrawerState) null, snackbarHostState, composer, 0, defaults);
    }
}
