/*
 * Fixed set of challenge-name constants, each an instance holding an int code; getValue and
 * toString map the code to the same name.
 */
package country;

public final class AuthChallengeType extends AuthChallenge {
  public static final AuthChallengeType ADMIN_NO_SRP_AUTH;

  public static final AuthChallengeType DEVICE_PASSWORD_VERIFIER;

  public static final AuthChallengeType MFA_SETUP;

  public static final AuthChallengeType PASSWORD_VERIFIER;

  public static final AuthChallengeType SELECT_MFA_TYPE;

  public static final AuthChallengeType SOFTWARE_TOKEN_MFA;

  /**
   * Codes 0 to 5 match the constants in declaration order.
   */
  public final int type;

  static {
    ADMIN_NO_SRP_AUTH = new AuthChallengeType(0);
    DEVICE_PASSWORD_VERIFIER = new AuthChallengeType(1);
    MFA_SETUP = new AuthChallengeType(2);
    PASSWORD_VERIFIER = new AuthChallengeType(3);
    SELECT_MFA_TYPE = new AuthChallengeType(4);
    SOFTWARE_TOKEN_MFA = new AuthChallengeType(5);
  }

  public AuthChallengeType(int type) {
    this.type = type;
  }

  @Override
  public final String getValue() {
    // Only codes 0 to 4 are matched. Code 5 and any other int fall through to SOFTWARE_TOKEN_MFA,
    // so new AuthChallengeType(9) reports that name too.
    switch(type) {
      case 0:
        return "ADMIN_NO_SRP_AUTH";
      case 1:
        return "DEVICE_PASSWORD_VERIFIER";
      case 2:
        return "MFA_SETUP";
      case 3:
        return "PASSWORD_VERIFIER";
      case 4:
        return "SELECT_MFA_TYPE";
    } 
    return "SOFTWARE_TOKEN_MFA";
  }

  @Override
  public final String toString() {
    // Same mapping as getValue, so the two always agree.
    switch(type) {
      case 0:
        return "ADMIN_NO_SRP_AUTH";
      case 1:
        return "DEVICE_PASSWORD_VERIFIER";
      case 2:
        return "MFA_SETUP";
      case 3:
        return "PASSWORD_VERIFIER";
      case 4:
        return "SELECT_MFA_TYPE";
    } 
    return "SOFTWARE_TOKEN_MFA";
  }
}
