// Library-name holder: stands for Jetpack Compose material's ColorsKt (androidx.compose.material,
// 1.7.6). Hands on to the real library member.
package W;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.lang.invoke.MethodHandle;
import libnames.Mangled;

public final class g0_2 {
    private g0_2() {}

    /** LocalColors */
    public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

    private static final MethodHandle CONTENT_COLOR_FOR = Mangled.find(ColorsKt.class, "contentColorFor-ek8zF_U",
            long.class, Composer.class, int.class);

    /** contentColorFor(backgroundColor) */
    public static long b(long backgroundColor, Composer composer) {
        return (Long) Mangled.call(CONTENT_COLOR_FOR, backgroundColor, composer, 0);
    }
}
