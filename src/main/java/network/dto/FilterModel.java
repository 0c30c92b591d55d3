/*
 * Returns the shared FilterModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class FilterModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return FilterModelSerializer.INSTANCE;
    }
}
