/*
 * ForgotPasswordScreenEvent singleton with no fields. equals accepts any instance of this class
 * and hashCode is constant, so all instances compare and hash as one value; toString gives a fixed
 * label.
 */
package app.login;

import uievents.ForgotPasswordScreenEvent;

public final class ResetUiStateToCheckSsoEvent extends ForgotPasswordScreenEvent {
    public static final ResetUiStateToCheckSsoEvent INSTANCE = new ResetUiStateToCheckSsoEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetUiStateToCheckSsoEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1485630888;
    }

    @Override
    public final String toString() {
        return "ResetUiStateToCheckSSO";
    }
}
