// Library-name holder: stands for Jetpack Compose runtime-saveable's RememberSaveableKt
// (androidx.compose.runtime.saveable, 1.7.6). Hands on to the real library member with the caller's
// changed and default flags.
package i5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    private e_2() {}

    /** rememberSaveable(vararg inputs, saver, key, init) */
    public static Object y(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed,
            int defaults) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, key, initial,
                composer, changed, defaults);
    }
}
