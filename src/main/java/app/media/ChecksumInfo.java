/*
 * Plain mutable holder for a checksum's name, value, size and version.
 */
package app.media;

public final class ChecksumInfo {
	public String name;
	public String value;
	public int size;
	public String version;
}
