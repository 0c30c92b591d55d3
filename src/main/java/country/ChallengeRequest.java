/*
 * Plain holder for a session, a username and a RememberedState value.
 */
package country;

public final class ChallengeRequest {
  public String session;

  public String username;

  public RememberedState challengeName;
}
