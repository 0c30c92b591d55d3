/*
 * Exception raised when an error response cannot be read as restXml. Its error, detail and
 * response metadata all come from one RequestIdHeaders object created for each instance.
 */
package app.media;

import app.errors.ErrorDetails;
import app.errors.ErrorMetadata;

import app.network2.ResponseMetadata;
import aws.smithy.kotlin.runtime.SdkBaseException;

public class S3XmlException extends SdkBaseException {
	public final RequestIdHeaders header;

	public S3XmlException() {
		this.header = new RequestIdHeaders();
	}

	public S3XmlException(String str) {
		super(str);
		this.header = new RequestIdHeaders();
	}

	/**
	 * Wraps the cause with a fixed message saying the response could not be parsed as a restXml
	 * error.
	 */
	public S3XmlException(Exception exc) {
		super("Failed to parse response as 'restXml' error", exc);
		this.header = new RequestIdHeaders();
	}

	/**
	 * All three getters return the same header object, so anything stored on it is visible through
	 * each of them.
	 */
	@Override
	public final ErrorMetadata getErrorMetadata() {
		return this.header;
	}

	@Override
	public final ErrorDetails getErrorDetails() {
		return this.header;
	}

	@Override
	public final ResponseMetadata getResponseMetadata() {
		return this.header;
	}
}
