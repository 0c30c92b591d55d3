/*
 * Returns the shared CouponModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CouponModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CouponModelSerializer.INSTANCE;
    }
}
