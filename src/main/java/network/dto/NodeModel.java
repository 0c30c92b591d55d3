package network.dto;

public final class NodeModel {
    public final me.a_2 serializer() {
        // Unlike its siblings, this model gets its serializer from a lazily built delegate, which
        // is created on first use.
        return (me.a_2) HangUpCoroutine.$cachedSerializer$delegate.getValue();
    }
}
