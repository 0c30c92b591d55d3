/*
 * Plain holder for the tokens and device details of a sign-in.
 */
package country;

public final class AuthenticationResult {
  public String accessToken;

  public String idToken;

  public String refreshToken;

  public DeviceDetails deviceDetails;
}
