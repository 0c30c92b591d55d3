// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-serialization's BuiltinSerializersKt (kotlinx.serialization.builtins, 1.9.0). Each member
// hands on to the real library member.
package app.media;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class e_2 {
    private e_2() {}

    /** the nullable form of a serializer (KSerializer.nullable) */
    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable((KSerializer) serializer);
    }
}
