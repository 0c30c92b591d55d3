/*
 * Mutable pair of a range unit name and an int start position.
 */
package app.media;

public final class RangeSpec {
	public String rangeUnit;
	public int rangeStart;
}
