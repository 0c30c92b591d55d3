/*
 * Singleton CallResult printed as Inbound.
 */
package messaging.mms;

public final class InboundDirection implements CallResult {
    public static final InboundDirection instance = new InboundDirection();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances compare equal, which matches the fixed hash code below.
        if (!(obj instanceof InboundDirection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 993212775;
    }

    @Override
    public final String toString() {
        return "Inbound";
    }
}
