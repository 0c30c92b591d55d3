/*
 * Returns the shared ZoneModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ZoneModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ZoneModelSerializer.INSTANCE;
    }
}
