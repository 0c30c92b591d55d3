// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonLiteralSerializer, a class Java
// cannot name (private to its file); it is reached as the JsonLiteral element of JsonElement's
// descriptor, which hands on to it.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class t_2 {
    private t_2() {}

    /** JsonLiteralSerializer.descriptor */
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor()
            .getElementDescriptor(JsonElementSerializer.INSTANCE.getDescriptor().getElementIndex("JsonLiteral"));
}
