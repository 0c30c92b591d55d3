/*
 * Returns the shared AddressModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AddressModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddressModelSerializer.INSTANCE;
    }
}
