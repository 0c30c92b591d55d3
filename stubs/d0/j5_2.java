// Library-name holder: stands for Jetpack Compose material3's TopAppBarDefaults (androidx.compose.material3,
// 1.3.1). Hands on to the real library member.
package d0;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class j5_2 {
    private j5_2() {}

    private static final MethodHandle COLORS = Mangled.find(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
            long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** TopAppBarDefaults.topAppBarColors(containerColor), the other colors taking their defaults */
    public static TopAppBarColors a(long containerColor, Composer composer) {
        return (TopAppBarColors) Mangled.call(COLORS, TopAppBarDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L,
                composer, 0, 30);
    }
}
