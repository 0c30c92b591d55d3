/*
 * Two retention mode constants with codes 0 and 1, extending MathUtil. toString names them.
 */
package app.media;

public final class RetentionMode extends MathUtil {
	public static final RetentionMode COMPLIANCE;
	public static final RetentionMode GOVERNANCE;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "COMPLIANCE";
			// Every code other than 0 prints as GOVERNANCE.
			default :
				return "GOVERNANCE";
		}
	}

	public RetentionMode(int i) {
		super();
		this.value = i;
	}

	static {
		RetentionMode $COMPLIANCE = new RetentionMode(0);
		COMPLIANCE = $COMPLIANCE;
		RetentionMode $GOVERNANCE = new RetentionMode(1);
		GOVERNANCE = $GOVERNANCE;
	}
}
