/*
 * Returns the shared LabelModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class LabelModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return LabelModelSerializer.INSTANCE;
    }
}
