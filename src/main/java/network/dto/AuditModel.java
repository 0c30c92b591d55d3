/*
 * Returns the shared AuditModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AuditModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuditModelSerializer.INSTANCE;
    }
}
