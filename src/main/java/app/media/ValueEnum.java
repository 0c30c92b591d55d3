/*
 * Base for constant-like values that give their text form through toValue.
 */
package app.media;

public abstract class ValueEnum {
	public abstract String toValue();
}
