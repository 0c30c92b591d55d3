/*
 * Plain holder for a single provider name string.
 */
package country;

public final class ProviderName {
  public String providerName;
}
