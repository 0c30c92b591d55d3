/*
 * Shared StringRes instance holding the id R.string.login_with_sso.
 */
package app.login;

import com.obvezo.justcall.R;

public final class OtpHintRes extends StringRes {
    public static final OtpHintRes INSTANCE = new OtpHintRes(R.string.login_with_sso);

    public OtpHintRes(int i) {
        super(i);
    }
}
