// Library-name holder: W.C3_2 stands for Jetpack Compose material's TabRowDefaults
// (androidx.compose.material, 1.7.6): a is the object, and its member a is Indicator, handed on to
// the library member (through its JVM name, see libnames.Mangled) with the caller's composer and flags.
package W;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class C3_2 {
    public static final C3_2 a = new C3_2();

    private static final MethodHandle INDICATOR = Mangled.find(TabRowDefaults.class, "Indicator-9IZ8Weo",
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    private C3_2() {}

    /** TabRowDefaults.Indicator(modifier, height, color) */
    public void a(Modifier modifier, float height, long color, Composer composer, int changed, int defaults) {
        Mangled.call(INDICATOR, TabRowDefaults.INSTANCE, modifier, height, color, composer, changed, defaults);
    }
}
