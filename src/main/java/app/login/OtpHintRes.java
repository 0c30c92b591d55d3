package app.login;

public final class OtpHintRes extends StringRes {
    /**
     * Shared singleton that carries the OTP hint resource id.
     */
    public static final OtpHintRes INSTANCE = new OtpHintRes(2132018010);

    public OtpHintRes(int i) {
        super(i);
    }
}
