/*
 * BaseException subtype whose three constructors pass a cause, a message, or both unchanged to the
 * superclass.
 */
package app.session;

import app.errors.BaseException;

public final class RpcException extends BaseException {
    public RpcException(Exception cause) {
        super(cause);
    }

    public RpcException(String message) {
        super(message);
    }

    public RpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
