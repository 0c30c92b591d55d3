// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-serialization's PluginHelperInterfacesKt (kotlinx.serialization.internal, 1.9.0). Each
// member hands on to the real library member.
package qe;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class a0 {
    private a0() {}

    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
