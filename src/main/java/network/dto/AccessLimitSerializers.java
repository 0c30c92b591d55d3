/*
 * serializer returns AccessLimitDTOSerializer.INSTANCE on every call; this class holds no state.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessLimitSerializers {

    public final KSerializer serializer() {
        return AccessLimitDTOSerializer.INSTANCE;
    }
}
