package network.dto;

public final class QueueModel {
    public final me.a_2 serializer() {
        // Returns the shared serializer singleton for this model.
        return QueueModelSerializer.INSTANCE;
    }
}
