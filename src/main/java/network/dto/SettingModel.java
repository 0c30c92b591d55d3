/*
 * Returns the shared SettingModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class SettingModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return SettingModelSerializer.INSTANCE;
    }
}
