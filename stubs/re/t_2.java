// Library-name holder: stands for a minified static member of kotlinx-serialization-json
// (kotlinx.serialization.json, 1.9.0): b is the descriptor of JsonLiteralSerializer. It hands on to the real
// library object.
package re;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonLiteralSerializer;

public final class t_2 {
    private t_2() {}

    /** JsonLiteralSerializer.descriptor */
    public static final SerialDescriptor b = JsonLiteralSerializer.INSTANCE.getDescriptor();
}
