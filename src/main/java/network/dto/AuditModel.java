package network.dto;

public final class AuditModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return AuditModelSerializer.INSTANCE;
    }
}
