/*
 * Returns the shared VendorModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class VendorModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return VendorModelSerializer.INSTANCE;
    }
}
