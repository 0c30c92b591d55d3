/*
 * Returns the shared GridModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class GridModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return GridModelSerializer.INSTANCE;
    }
}
