/*
 * Plain holder for a client id, a user pool id and client metadata.
 */
package country;

import java.util.Map;

public final class AuthDetails {
  public String clientId;

  public String userPoolId;

  public Map clientMetadata;
}
