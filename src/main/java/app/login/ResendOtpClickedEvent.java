/*
 * AuthScreenEvent singleton with no fields, compared by class. equals is true for any
 * ResendOtpClickedEvent, hashCode is constant, and toString returns a fixed label.
 */
package app.login;

import events.AuthScreenEvent;

public final class ResendOtpClickedEvent extends AuthScreenEvent {
    public static final ResendOtpClickedEvent INSTANCE = new ResendOtpClickedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendOtpClickedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 757304233;
    }

    @Override
    public final String toString() {
        return "ResendOTPClicked";
    }
}
