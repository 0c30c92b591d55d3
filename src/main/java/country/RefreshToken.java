/*
 * Plain holder for a single refresh token string.
 */
package country;

public final class RefreshToken {
  public String refreshToken;
}
