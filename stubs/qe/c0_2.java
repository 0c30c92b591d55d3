// Library-name class: the minified name of kotlinx-serialization's PluginGeneratedSerialDescriptor
// (kotlinx.serialization.internal, 1.9.0), as generated serializers build it: a subclass that adds
// nothing but k, the minified name of addElement, handing on to it.
package qe;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class c0_2 extends PluginGeneratedSerialDescriptor {
    public c0_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional) */
    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
