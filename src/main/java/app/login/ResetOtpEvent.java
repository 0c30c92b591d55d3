/*
 * ForgotPasswordScreenEvent with no fields and a shared INSTANCE; it declares no equals of its
 * own.
 */
package app.login;

import uievents.ForgotPasswordScreenEvent;

public final class ResetOtpEvent extends ForgotPasswordScreenEvent {
    public static final ResetOtpEvent INSTANCE = new ResetOtpEvent();
}
