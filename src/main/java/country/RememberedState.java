/*
 * Base type for remembered-state values, each giving its string through getValue.
 */
package country;

public abstract class RememberedState {
  public abstract String getValue();
}
