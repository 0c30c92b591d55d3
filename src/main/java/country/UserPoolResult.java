/*
 * Plain holder for a user pool id, a users map and a devices list.
 */
package country;

import java.util.List;
import java.util.Map;

public final class UserPoolResult {
  public String userPoolId;

  public Map users;

  public List devices;
}
