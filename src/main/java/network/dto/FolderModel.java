package network.dto;

public final class FolderModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return FolderModelSerializer.INSTANCE;
    }
}
