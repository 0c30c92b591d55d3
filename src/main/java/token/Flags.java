/*
 * Mutable holder for one boolean switch, false until set.
 */
package token;

public final class Flags {
	public boolean enabled;

}
