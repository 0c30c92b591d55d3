// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonNullSerializer. It hands on to the real
// library object.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class w_2 {
    private w_2() {}

    /** JsonNullSerializer.descriptor */
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();
}
