/*
 * Named ErrorCode constants built on ListItemComponent. Each constant is a separate instance, and
 * all nine pass the same code, 15, to the superclass constructor.
 */
package app.session;

import app.ui.ListItemComponent;

public final class ErrorCode extends ListItemComponent {
    public static final ErrorCode TIMEOUT = new ErrorCode(15);
    public static final ErrorCode CLOSED = new ErrorCode(15);
    public static final ErrorCode CANCELLED = new ErrorCode(15);
    public static final ErrorCode BUSY = new ErrorCode(15);
    public static final ErrorCode NOT_FOUND = new ErrorCode(15);
    public static final ErrorCode DENIED = new ErrorCode(15);
    public static final ErrorCode INVALID = new ErrorCode(15);
    public static final ErrorCode CONFLICT = new ErrorCode(15);
    public static final ErrorCode INTERNAL = new ErrorCode(15);

    /**
     * The code goes straight to ListItemComponent; nothing here stores or checks it.
     */
    public ErrorCode(int code) {
        super(code);
    }
}
