/*
 * Returns the shared DeviceModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class DeviceModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceModelSerializer.INSTANCE;
    }
}
