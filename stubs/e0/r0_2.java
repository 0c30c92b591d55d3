// Library-name holder: stands for Jetpack Compose material3's ProvideContentColorTextStyleKt
// (androidx.compose.material3.internal, 1.3.1). Hands on to the real library member with the caller's
// changed flags.
package e0;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import libnames.Mangled;

public final class r0_2 {
    private r0_2() {}

    private static final MethodHandle PROVIDE = Mangled.find(ProvideContentColorTextStyleKt.class,
            "ProvideContentColorTextStyle-3J-VO9M", long.class, TextStyle.class, Function2.class, Composer.class,
            int.class);

    /** ProvideContentColorTextStyle(contentColor, textStyle, content) */
    public static void b(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        Mangled.call(PROVIDE, contentColor, textStyle, content, composer, changed);
    }
}
