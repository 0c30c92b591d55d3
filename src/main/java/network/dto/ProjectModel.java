/*
 * Returns the shared ProjectModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ProjectModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProjectModelSerializer.INSTANCE;
    }
}
