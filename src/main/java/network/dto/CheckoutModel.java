package network.dto;

public final class CheckoutModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return CheckoutModelSerializer.INSTANCE;
    }
}
