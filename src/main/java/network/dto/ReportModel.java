/*
 * Returns the shared ReportModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ReportModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReportModelSerializer.INSTANCE;
    }
}
