// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonPrimitiveSerializer. It hands on to the real
// library object.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class D_2 {
    private D_2() {}

    /** JsonPrimitiveSerializer.descriptor */
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
