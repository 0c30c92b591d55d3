/*
 * Singleton event with no fields. equals holds for any instance of this class and hashCode is
 * constant, so separately created instances still compare equal and hash alike. toString returns a
 * fixed label.
 */
package app.login;

import uievents.ForgotPasswordScreenEvent;

public final class ForgotPasswordEmailChangedEvent extends ForgotPasswordScreenEvent {
    public static final ForgotPasswordEmailChangedEvent INSTANCE = new ForgotPasswordEmailChangedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordEmailChangedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 281758622;
    }

    @Override
    public final String toString() {
        return "ForgotPasswordEmailChanged";
    }
}
