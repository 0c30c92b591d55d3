package network.dto;

public final class ProjectModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return ProjectModelSerializer.INSTANCE;
    }
}
