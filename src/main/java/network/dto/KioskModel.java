/*
 * Returns the shared KioskModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class KioskModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return KioskModelSerializer.INSTANCE;
    }
}
