/*
 * Constants for a legal hold being off or on, stored as codes 0 and 1 and named by toString.
 */
package app.media;

public final class LegalHoldStatus {
	public static final LegalHoldStatus OFF;
	public static final LegalHoldStatus ON;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "OFF";
			// Any code other than 0 reads as ON.
			default :
				return "ON";
		}
	}

	public LegalHoldStatus(int i) {
		this.value = i;
	}

	static {
		LegalHoldStatus $OFF = new LegalHoldStatus(0);
		OFF = $OFF;
		LegalHoldStatus $ON = new LegalHoldStatus(1);
		ON = $ON;
	}
}
