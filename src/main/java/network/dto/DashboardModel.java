/*
 * Returns the shared DashboardModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class DashboardModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return DashboardModelSerializer.INSTANCE;
    }
}
