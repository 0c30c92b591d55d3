/*
 * Returns the shared ProfileModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ProfileModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileModelSerializer.INSTANCE;
    }
}
