// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonArraySerializer. It hands on to the real
// library object.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class h_2 {
    private h_2() {}

    /** JsonArraySerializer.descriptor */
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();
}
