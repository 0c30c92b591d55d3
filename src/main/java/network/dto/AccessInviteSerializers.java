/*
 * serializer returns ContactDetailsResponseSerializer.INSTANCE on every call; this class holds no
 * state.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessInviteSerializers {

    public final KSerializer serializer() {
        return ContactDetailsResponseSerializer.INSTANCE;
    }
}
