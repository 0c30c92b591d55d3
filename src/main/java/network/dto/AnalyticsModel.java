/*
 * Returns the shared AnalyticsModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AnalyticsModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnalyticsModelSerializer.INSTANCE;
    }
}
