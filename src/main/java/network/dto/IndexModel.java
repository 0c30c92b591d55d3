/*
 * Returns the shared IndexModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class IndexModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return IndexModelSerializer.INSTANCE;
    }
}
