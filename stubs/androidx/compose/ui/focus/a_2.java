// Library-name holder: stands for Jetpack Compose UI's FocusChangedModifierKt (androidx.compose.ui.focus,
// 1.7.6): b is Modifier.onFocusChanged. Hands on to the real library member.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}

    public static Modifier b(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
