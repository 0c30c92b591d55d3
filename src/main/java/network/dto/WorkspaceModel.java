/*
 * Returns the shared WorkspaceModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class WorkspaceModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return WorkspaceModelSerializer.INSTANCE;
    }
}
