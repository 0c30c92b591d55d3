/*
 * Plain holder for one name and value string pair.
 */
package country;

public final class NameValuePair {
  public String name;

  public String value;
}
