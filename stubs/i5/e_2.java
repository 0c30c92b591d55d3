// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-serialization's BuiltinSerializersKt (kotlinx.serialization.builtins, 1.9.0) and Jetpack
// Compose runtime-saveable's RememberSaveableKt (androidx.compose.runtime.saveable, 1.7.6). Each
// member hands on to the real library member (the Compose one with the caller's changed and
// default flags). o is the app's own navigation route pattern builder (app.media.Routes), put in
// the same class.
package i5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e_2 {
    private e_2() {}

    /** the nullable form of a serializer (KSerializer.nullable) */
    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable((KSerializer) serializer);
    }

    /** rememberSaveable(vararg inputs, saver, key, init) */
    public static Object y(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed,
            int defaults) {
        Function0<Object> initial = init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, key, initial,
                composer, changed, defaults);
    }

    /** The route pattern of a destination: the app's app.media.Routes.buildRoutePattern, which R8 put here. */
    public static String o(String name, String[] pathArguments, String[] queryArguments) {
        return app.media.Routes.buildRoutePattern(name, pathArguments, queryArguments);
    }
}
