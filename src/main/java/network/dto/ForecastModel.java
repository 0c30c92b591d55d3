/*
 * Returns the shared ForecastModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ForecastModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ForecastModelSerializer.INSTANCE;
    }
}
