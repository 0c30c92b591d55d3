/*
 * Constants for four checksum algorithms, each an instance carrying an int code from 0 to 3 set in
 * the static block. toString turns the code back into the algorithm name.
 */
package app.media;

public final class ChecksumAlgorithm {
	public static final ChecksumAlgorithm CRC32;
	public static final ChecksumAlgorithm CRC32C;
	public static final ChecksumAlgorithm SHA1;
	public static final ChecksumAlgorithm SHA256;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "CRC32";
			case 1 :
				return "CRC32C";
			case 2 :
				return "SHA1";
			// Code 3 and every code outside 0..2, such as -1 or 9, print as SHA256.
			default :
				return "SHA256";
		}
	}

	public ChecksumAlgorithm(int i) {
		this.value = i;
	}

	static {
		ChecksumAlgorithm $CRC32 = new ChecksumAlgorithm(0);
		CRC32 = $CRC32;
		ChecksumAlgorithm $CRC32C = new ChecksumAlgorithm(1);
		CRC32C = $CRC32C;
		ChecksumAlgorithm $SHA1 = new ChecksumAlgorithm(2);
		SHA1 = $SHA1;
		ChecksumAlgorithm $SHA256 = new ChecksumAlgorithm(3);
		SHA256 = $SHA256;
	}
}
