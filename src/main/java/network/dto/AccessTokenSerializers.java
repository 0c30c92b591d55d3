/*
 * serializer returns the INSTANCE of AccessTokenDataDTOSerializer from network.dto2 on every call.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessTokenSerializers {

    public final KSerializer serializer() {
        return network.dto2.AccessTokenDataDTOSerializer.INSTANCE;
    }
}
