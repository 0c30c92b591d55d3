/*
 * Base for the call statuses: each carries a color key, an icon resource and a label resource,
 * fixed at construction.
 */
package app.call.status;

public abstract class CallStatus {
    public final int iconResId;
    public final long colorKey;
    public final int labelResId;

    public CallStatus(long colorKey, int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.colorKey = colorKey;
        this.labelResId = labelResId;
    }
}
