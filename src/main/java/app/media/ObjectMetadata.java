/*
 * Mutable bag for an object's content headers, body, version, ACL, owner, tagging, bucket and key,
 * encryption settings and user metadata map, with no logic of its own.
 */
package app.media;

import app.auth.ui.AuthUser;

import app.io.file.FileRangeBody;

import app.ui.compose3.CallNotificationsKt;
import app.ui.compose3.ComposeSections;
import app.ui.compose3.FormBodyFactory;

import java.util.Map;

public final class ObjectMetadata {
	public String contentType;
	public String contentEncoding;
	public String contentDisposition;
	public String cacheControl;
	public String contentLanguage;
	public FileRangeBody body;
	public String versionId;
	public ComposeSections acl;
	public AuthUser owner;
	public CallNotificationsKt tagging;
	public String bucket;
	public String key;
	public FormBodyFactory sse;
	public String kmsKeyId;
	/**
	 * Held as a ValueEnum, whose toValue gives the algorithm's text form.
	 */
	public ValueEnum algorithm;
	public Map metadata;
	public String websiteRedirect;
}
