// Library-name holder: stands for the static members of Jetpack Compose UI graphics' Color value
// class (androidx.compose.ui.graphics.Color, 1.7.6), whose JVM names (box-impl, equals-impl0 ...)
// Java cannot spell. Each member hands on to the real library member. As a type, A0.z_2 is Color.
package A0;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class z_2 {
    private z_2() {}

    private static final MethodHandle BOX = Mangled.find(Color.class, "box-impl", long.class);
    private static final MethodHandle EQUALS = Mangled.find(Color.class, "equals-impl0", long.class, long.class);
    private static final MethodHandle TO_STRING = Mangled.find(Color.class, "toString-impl", long.class);

    /** Color.White */
    public static final long j =
            (Long) Mangled.call(Mangled.find(Color.Companion.class, "getWhite-0d7_KjU"), Color.Companion);

    /** The boxed Color of a packed color value */
    public static Color d(long value) {
        return (Color) Mangled.call(BOX, value);
    }

    public static boolean c(long first, long second) {
        return (Boolean) Mangled.call(EQUALS, first, second);
    }

    public static String i(long value) {
        return (String) Mangled.call(TO_STRING, value);
    }
}
