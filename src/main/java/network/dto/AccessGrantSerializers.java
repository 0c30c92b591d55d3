/*
 * serializer returns MessageRephraseResponseSerializer.INSTANCE on every call; this class holds no
 * state.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessGrantSerializers {

    public final KSerializer serializer() {
        return MessageRephraseResponseSerializer.INSTANCE;
    }
}
