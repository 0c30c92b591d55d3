/*
 * Returns the shared TicketModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class TicketModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return TicketModelSerializer.INSTANCE;
    }
}
