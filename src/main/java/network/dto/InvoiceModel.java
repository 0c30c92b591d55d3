/*
 * Returns the shared InvoiceModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class InvoiceModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return InvoiceModelSerializer.INSTANCE;
    }
}
