// Library-name holder: stands for Jetpack Compose material3's TopAppBarDefaults (androidx.compose.material3,
// 1.3.1). Hands on to the real library member; a is also the TopAppBarDefaults instance.
package d0;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.ColorValues;
import libnames.Mangled;

public final class j5_2 {
    private j5_2() {}

    /** TopAppBarDefaults itself (its object instance) */
    public static final TopAppBarDefaults a = TopAppBarDefaults.INSTANCE;

    private static final MethodHandle COLORS = Mangled.find(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** TopAppBarDefaults.topAppBarColors(containerColor), the other colors taking their defaults */
    public static TopAppBarColors a(long containerColor, Composer composer) {
        return (TopAppBarColors) Mangled.call(COLORS, TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L,
                composer, 0, 30);
    }

    /** the same, the container color given as a Color (from Kotlin) or its packed value */
    public static TopAppBarColors a(Object containerColor, Composer composer) {
        return a(ColorValues.packed(containerColor), composer);
    }
}
