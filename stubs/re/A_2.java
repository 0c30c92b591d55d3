// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonObjectSerializer. It hands on to the real
// library object.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class A_2 {
    private A_2() {}

    /** JsonObjectSerializer.descriptor */
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();
}
