package network.dto;

public final class InvoiceModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return InvoiceModelSerializer.INSTANCE;
    }
}
