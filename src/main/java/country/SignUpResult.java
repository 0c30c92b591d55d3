/*
 * Plain holder for the access, id and refresh tokens.
 */
package country;

public final class SignUpResult {
  public String accessToken;

  public String idToken;

  public String refreshToken;
}
