// Library-name holder: stands for Jetpack Compose material3's ModalBottomSheet_androidKt and
// ModalBottomSheetKt (androidx.compose.material3, 1.3.1). Each member hands on to the real library
// member with the caller's flags; the minifier left out the default bits of ModalBottomSheet, which
// are those of the arguments it passes as 0 or null (sheetMaxWidth, contentColor, tonalElevation,
// scrimColor, dragHandle, contentWindowInsets, properties).
package d0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import libnames.Mangled;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s2_2 {
    private s2_2() {}

    private static final MethodHandle SHEET = Mangled.find(ModalBottomSheet_androidKt.class,
            "ModalBottomSheet-dYc4hso", Function0.class, Modifier.class, SheetState.class, float.class, Shape.class,
            long.class, long.class, float.class, long.class, Function2.class, WindowInsets.class,
            ModalBottomSheetProperties.class, Function3.class, Composer.class, int.class, int.class, int.class);

    /** ModalBottomSheet */
    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Function2 dragHandle, WindowInsets contentWindowInsets, ModalBottomSheetProperties properties,
            Function3 content, Composer composer, int changed, int changed1) {
        Mangled.call(SHEET, onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed,
                changed1, 8 | 64 | 128 | 256 | 512 | 1024 | 2048);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) */
    public static SheetState f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, (Function1) null, composer, changed,
                defaults);
    }
}
