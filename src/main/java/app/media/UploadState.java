/*
 * Mutable record of an upload: its id, key, owner, initiator, storage class, size and list of
 * parts.
 */
package app.media;

import app.auth.ui.AuthUser;

import java.util.ArrayList;

public final class UploadState {
	public String uploadId;
	public String key;
	public AuthUser owner;
	public ContactEventSink initiator;
	public StorageClass storageClass;
	public long size;
	public ArrayList parts;
}
