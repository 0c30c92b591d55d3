/*
 * Returns the shared BranchModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class BranchModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return BranchModelSerializer.INSTANCE;
    }
}
