/*
 * Plain mutable holder for the fields of an auth request.
 */
package country;

import java.util.Map;

public final class AuthRequest {
  public AuthConfig config;

  public String clientId;

  public Map userData;

  public String deviceKey;

  public CallbackLambda loginsMap;

  public String session;
}
