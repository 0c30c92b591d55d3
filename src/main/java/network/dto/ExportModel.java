/*
 * Returns the shared ExportModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ExportModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ExportModelSerializer.INSTANCE;
    }
}
