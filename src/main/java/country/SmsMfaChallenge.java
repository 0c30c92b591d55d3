/*
 * Single-instance challenge whose getValue and toString both return SMS_MFA; INSTANCE is created
 * when the class loads.
 */
package country;

public final class SmsMfaChallenge extends AuthChallenge {
  public static final SmsMfaChallenge INSTANCE;

  @Override
  public final String getValue() {
    return "SMS_MFA";
  }

  @Override
  public final String toString() {
    return "SMS_MFA";
  }

  static {
    SmsMfaChallenge instance = new SmsMfaChallenge();
    INSTANCE = instance;
  }
}
