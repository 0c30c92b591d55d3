/*
 * Error metadata subtype that defines a second request-id attribute key, named "S3:RequestId2",
 * shared as one static constant.
 */
package app.media;

import aws.sdk.kotlin.runtime.AwsErrorMetadata;

import aws.smithy.kotlin.runtime.collections.AttributeKey;

public final class RequestIdHeaders extends AwsErrorMetadata {
	public static final AttributeKey REQUEST_ID_2;

	public RequestIdHeaders() {
		super();
	}

	static {
		AttributeKey requestIdKey2 = new AttributeKey("S3:RequestId2");
		REQUEST_ID_2 = requestIdKey2;
	}
}
