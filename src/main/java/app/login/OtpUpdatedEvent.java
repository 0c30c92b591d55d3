/*
 * AuthScreenEvent singleton with no fields. equals is true for any OtpUpdatedEvent and hashCode is
 * constant, so all instances behave as one value; toString gives a fixed label.
 */
package app.login;

import events.AuthScreenEvent;

public final class OtpUpdatedEvent extends AuthScreenEvent {
    public static final OtpUpdatedEvent INSTANCE = new OtpUpdatedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpUpdatedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1827804962;
    }

    @Override
    public final String toString() {
        return "OTPUpdated";
    }
}
