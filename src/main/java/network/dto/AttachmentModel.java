package network.dto;

public final class AttachmentModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return AttachmentModelSerializer.INSTANCE;
    }
}
