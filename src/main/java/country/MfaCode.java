/*
 * Holder for one code string; AuthConfigBuilder passes a fresh one to a configure block.
 */
package country;

public final class MfaCode {
  public String code;
}
