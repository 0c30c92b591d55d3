/*
 * serializer returns CallDispositionGroupDtoSerializer.INSTANCE on every call; this class holds no
 * state.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessEntrySerializers {

    public final KSerializer serializer() {
        return CallDispositionGroupDtoSerializer.INSTANCE;
    }
}
