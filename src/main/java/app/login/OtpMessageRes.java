/*
 * Shared StringRes instance wrapping the id R.string.login_with_password.
 */
package app.login;

import com.obvezo.justcall.R;

public final class OtpMessageRes extends StringRes {
    public static final OtpMessageRes INSTANCE = new OtpMessageRes(R.string.login_with_password);

    public OtpMessageRes(int i) {
        super(i);
    }
}
