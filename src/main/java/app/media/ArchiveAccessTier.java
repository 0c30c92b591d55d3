/*
 * Constants for two archive access tiers, each holding an int code. The static block creates codes
 * 0 and 1, and toString maps a code back to its tier name.
 */
package app.media;

public final class ArchiveAccessTier extends ActivityViewsKt {
	public static final ArchiveAccessTier ARCHIVE_ACCESS;
	public static final ArchiveAccessTier DEEP_ARCHIVE_ACCESS;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "ARCHIVE_ACCESS";
			// Every code other than 0 prints as DEEP_ARCHIVE_ACCESS, not only 1, because the
			// public constructor accepts any int.
			default :
				return "DEEP_ARCHIVE_ACCESS";
		}
	}

	public ArchiveAccessTier(int i) {
		super();
		this.value = i;
	}

	static {
		ArchiveAccessTier $ARCHIVE_ACCESS = new ArchiveAccessTier(0);
		ARCHIVE_ACCESS = $ARCHIVE_ACCESS;
		ArchiveAccessTier $DEEP_ARCHIVE_ACCESS = new ArchiveAccessTier(1);
		DEEP_ARCHIVE_ACCESS = $DEEP_ARCHIVE_ACCESS;
	}
}
