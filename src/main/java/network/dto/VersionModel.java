/*
 * Returns the shared VersionModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class VersionModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return VersionModelSerializer.INSTANCE;
    }
}
