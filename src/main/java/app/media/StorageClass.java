/*
 * Nine storage class constants, each an instance holding an int code from 0 to 8 assigned in
 * declaration order by the static block. toString maps a code to the class name through a switch
 * whose cases follow those same codes. Adding a class therefore needs a new constant, a new code
 * and a new case together. The constructor is public and does not check the range.
 */
package app.media;

public final class StorageClass {
	public static final StorageClass DEEP_ARCHIVE;
	public static final StorageClass GLACIER;
	public static final StorageClass GLACIER_IR;
	public static final StorageClass INTELLIGENT_TIERING;
	public static final StorageClass ONEZONE_IA;
	public static final StorageClass OUTPOSTS;
	public static final StorageClass REDUCED_REDUNDANCY;
	public static final StorageClass STANDARD;
	public static final StorageClass STANDARD_IA;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "DEEP_ARCHIVE";
			case 1 :
				return "GLACIER";
			case 2 :
				return "GLACIER_IR";
			case 3 :
				return "INTELLIGENT_TIERING";
			case 4 :
				return "ONEZONE_IA";
			case 5 :
				return "OUTPOSTS";
			case 6 :
				return "REDUCED_REDUNDANCY";
			case 7 :
				return "STANDARD";
			default :
				// Code 8 and any code outside 0..7 land here. For example, new StorageClass(42)
				// prints STANDARD_IA, so an out-of-range code looks like a real class.
				return "STANDARD_IA";
		}
	}

	public StorageClass(int i) {
		this.value = i;
	}

	static {
		// Each code must match its case in toString; if one code shifts, that constant prints
		// under another class's name.
		StorageClass $DEEP_ARCHIVE = new StorageClass(0);
		DEEP_ARCHIVE = $DEEP_ARCHIVE;
		StorageClass $GLACIER = new StorageClass(1);
		GLACIER = $GLACIER;
		StorageClass $GLACIER_IR = new StorageClass(2);
		GLACIER_IR = $GLACIER_IR;
		StorageClass $INTELLIGENT_TIERING = new StorageClass(3);
		INTELLIGENT_TIERING = $INTELLIGENT_TIERING;
		StorageClass $ONEZONE_IA = new StorageClass(4);
		ONEZONE_IA = $ONEZONE_IA;
		StorageClass $OUTPOSTS = new StorageClass(5);
		OUTPOSTS = $OUTPOSTS;
		StorageClass $REDUCED_REDUNDANCY = new StorageClass(6);
		REDUCED_REDUNDANCY = $REDUCED_REDUNDANCY;
		StorageClass $STANDARD = new StorageClass(7);
		STANDARD = $STANDARD;
		StorageClass $STANDARD_IA = new StorageClass(8);
		STANDARD_IA = $STANDARD_IA;
	}
}
