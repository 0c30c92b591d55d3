// Library-name holder: lifecycle-runtime-compose's LocalLifecycleOwner (2.8.7) under its minified
// name; a = androidx.lifecycle.compose.LocalLifecycleOwner.
package y2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e_2 {
    private e_2() {}

    public static final ProvidableCompositionLocal a = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
