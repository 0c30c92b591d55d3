/*
 * Returns the shared ItemModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ItemModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ItemModelSerializer.INSTANCE;
    }
}
