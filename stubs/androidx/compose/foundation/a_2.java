// Library-name holder: stands for Jetpack Compose foundation's BackgroundKt and ClickableKt
// (androidx.compose.foundation, 1.7.6). Each member hands on to the real library member; the
// `defaults` bits are those of the library's own default arguments.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import libnames.Mangled;

@SuppressWarnings("rawtypes")
public final class a_2 {
    private a_2() {}

    private static final MethodHandle BACKGROUND = Mangled.find(BackgroundKt.class, "background-bw27NRU",
            Modifier.class, long.class, Shape.class);
    private static final MethodHandle CLICKABLE_WITH_SOURCE = Mangled.find(ClickableKt.class,
            "clickable-O2vRcR0$default", Modifier.class, MutableInteractionSource.class, Indication.class,
            boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    /** Modifier.background(color, shape) */
    public static Modifier b(Modifier modifier, long color, Shape shape) {
        return (Modifier) Mangled.call(BACKGROUND, modifier, color, shape);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) */
    public static Modifier f(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        // Role is always passed as null with its default bit set, here and in g, so these members
        // give no way to set a role, unlike the library's clickable, which takes one.
        return (Modifier) Mangled.call(CLICKABLE_WITH_SOURCE, modifier, interactionSource, indication, enabled,
                onClickLabel, null, onClick, defaults | 16, null);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick) */
    public static Modifier g(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return (Modifier) Mangled.call(CLICKABLE, modifier, enabled, onClickLabel, null, onClick, defaults | 4, null);
    }
}
