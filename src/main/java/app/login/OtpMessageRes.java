package app.login;

public final class OtpMessageRes extends StringRes {
    /**
     * Shared singleton that carries the OTP message resource id.
     */
    public static final OtpMessageRes INSTANCE = new OtpMessageRes(2132018009);

    public OtpMessageRes(int i) {
        super(i);
    }
}
