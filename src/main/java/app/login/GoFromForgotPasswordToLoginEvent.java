/*
 * Singleton event with no fields whose equality is by class. equals is true for any
 * GoFromForgotPasswordToLoginEvent and hashCode is a constant, so equal instances also hash alike.
 * toString gives a fixed label.
 */
package app.login;

import uievents.ForgotPasswordScreenEvent;

public final class GoFromForgotPasswordToLoginEvent extends ForgotPasswordScreenEvent {
    public static final GoFromForgotPasswordToLoginEvent INSTANCE = new GoFromForgotPasswordToLoginEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoFromForgotPasswordToLoginEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2030481866;
    }

    @Override
    public final String toString() {
        return "GoFromForgotPasswordToLogin";
    }
}
