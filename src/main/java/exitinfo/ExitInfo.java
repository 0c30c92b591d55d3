/*
 * Holds one exit record, a timestamp and an ExitReason, both fixed at construction.
 */
package exitinfo;

public final class ExitInfo {

    public final long timestamp;
    public final ExitReason reason;

    static {
        ExitReason reason = ExitReason.REASON_UNKNOWN;
    }

    public ExitInfo(long timestamp, ExitReason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }
}
