/*
 * Returns the serializer held by a cached delegate on HangUpCoroutine, cast to KSerializer.
 */
package network.dto;

public final class NodeModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) HangUpCoroutine.$cachedSerializer$delegate.getValue();
    }
}
