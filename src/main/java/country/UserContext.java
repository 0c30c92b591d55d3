/*
 * Plain holder for context data, a pool and a user id.
 */
package country;

public final class UserContext {
  public String contextData;

  public String pool;

  public String userId;
}
