/*
 * A checked exception for decoding failures, with or without a cause.
 */
package app.error;

public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
