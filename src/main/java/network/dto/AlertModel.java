package network.dto;

public final class AlertModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return AlertModelSerializer.INSTANCE;
    }
}
