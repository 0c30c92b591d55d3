/*
 * Returns the shared RoleModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class RoleModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return RoleModelSerializer.INSTANCE;
    }
}
