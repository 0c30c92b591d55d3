package network.dto;

public final class PaymentModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return PaymentModelSerializer.INSTANCE;
    }
}
