/*
 * Shared StringRes instance wrapping the id R.string.login_continue.
 */
package app.login;

import com.obvezo.justcall.R;

public final class OtpTitleRes extends StringRes {
    public static final OtpTitleRes INSTANCE = new OtpTitleRes(R.string.login_continue);

    public OtpTitleRes(int i) {
        super(i);
    }
}
