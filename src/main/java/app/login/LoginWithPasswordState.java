/*
 * Immutable login state holding one flag. equals and hashCode both read only
 * isSecondaryLoginOptionAllowed, so two instances with the same flag are equal and hash alike.
 */
package app.login;

/** Login state for signing in with a password. */
public final class LoginWithPasswordState extends LoginState {
    public final boolean isSecondaryLoginOptionAllowed;

    public LoginWithPasswordState(boolean isSecondaryLoginOptionAllowed) {
        this.isSecondaryLoginOptionAllowed = isSecondaryLoginOptionAllowed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginWithPasswordState)) {
            return false;
        }
        // null, other LoginState subclasses and any other class all compare unequal.
        return isSecondaryLoginOptionAllowed == ((LoginWithPasswordState) other).isSecondaryLoginOptionAllowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isSecondaryLoginOptionAllowed);
    }

    @Override
    public final String toString() {
        return "LoginWithPassword(isSecondaryLoginOptionAllowed=" + isSecondaryLoginOptionAllowed + ")";
    }
}
