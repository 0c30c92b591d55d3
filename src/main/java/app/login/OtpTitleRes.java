package app.login;

public final class OtpTitleRes extends StringRes {
    /**
     * Shared singleton that carries the OTP title resource id.
     */
    public static final OtpTitleRes INSTANCE = new OtpTitleRes(2132018211);

    public OtpTitleRes(int i) {
        super(i);
    }
}
