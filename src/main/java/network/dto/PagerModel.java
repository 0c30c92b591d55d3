package network.dto;

public final class PagerModel {
    public final me.a_2 serializer() {
        // Returns the shared serializer singleton for this model.
        return PagerModelSerializer.INSTANCE;
    }
}
