/*
 * serializer returns VoicemailAssigneeSerializer.INSTANCE on every call; this class holds no
 * state.
 */
package network.dto;

import kotlinx.serialization.KSerializer;

public final class AccessAuditSerializers {

    public final KSerializer serializer() {
        return VoicemailAssigneeSerializer.INSTANCE;
    }
}
