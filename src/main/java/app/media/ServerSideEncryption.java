/*
 * Two server-side encryption constants with codes 0 and 1. toString and getLabel give the same
 * text: AES256 for code 0 and aws:kms for any other code.
 */
package app.media;

public final class ServerSideEncryption {
	public static final ServerSideEncryption AES256;
	public static final ServerSideEncryption AWS_KMS;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "AES256";
			default :
				return "aws:kms";
		}
	}

	/**
	 * Mirrors toString; the two switches must change together or the label and the string form
	 * drift apart.
	 */
	public final String getLabel() {
		switch (this.value) {
			case 0 :
				return "AES256";
			default :
				return "aws:kms";
		}
	}

	public ServerSideEncryption(int $value) {
		this.value = $value;
	}

	static {
		ServerSideEncryption $AES256 = new ServerSideEncryption(0);
		AES256 = $AES256;
		ServerSideEncryption $AWS_KMS = new ServerSideEncryption(1);
		AWS_KMS = $AWS_KMS;
	}
}
