/*
 * Stateless ComposeUtils subtype, shared as a single instance through INSTANCE.
 */
package app.inbox;

import app.compose.ComposeUtils;

public final class ThirdStatus extends ComposeUtils {
  public static final ThirdStatus INSTANCE = new ThirdStatus();

  public ThirdStatus() {}

}
