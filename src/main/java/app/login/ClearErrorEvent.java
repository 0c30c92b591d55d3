/*
 * ForgotPasswordScreenEvent subtype with no fields; INSTANCE gives callers a shared value.
 */
package app.login;

import uievents.ForgotPasswordScreenEvent;

public final class ClearErrorEvent extends ForgotPasswordScreenEvent {
    public static final ClearErrorEvent INSTANCE = new ClearErrorEvent();
}
