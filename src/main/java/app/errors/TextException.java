/*
 * Defines an exception that only forwards its message text to BaseException.
 */
package app.errors;

import exceptions.BaseException;

public final class TextException extends BaseException {
    public TextException(String text) {
        super(text);
    }
}
