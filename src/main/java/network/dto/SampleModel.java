/*
 * Returns the shared SampleModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class SampleModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return SampleModelSerializer.INSTANCE;
    }
}
