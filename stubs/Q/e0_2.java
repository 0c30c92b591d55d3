// Library-name holder: Jetpack Compose foundation's ClickableText (androidx.compose.foundation.text,
// 1.7.6). Hands on to the real library member with the caller's flags (through its JVM name, see
// libnames.Mangled).
package Q;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class e0_2 {
    private e0_2() {}

    private static final MethodHandle CLICKABLE_TEXT = Mangled.find(ClickableTextKt.class, "ClickableText-4YKlhWE",
            AnnotatedString.class, Modifier.class, TextStyle.class, boolean.class, int.class, int.class,
            Function1.class, Function1.class, Composer.class, int.class, int.class);

    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick) */
    public static void c(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow,
            int maxLines, Function1 onTextLayout, Function1 onClick, Composer composer, int changed, int defaults) {
        Mangled.call(CLICKABLE_TEXT, text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick,
                composer, changed, defaults);
    }
}
