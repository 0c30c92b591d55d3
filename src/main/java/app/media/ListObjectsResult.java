/*
 * Mutable result of an object listing: the listed objects, common prefixes, paging markers, the
 * truncation flag and key counts, with no behaviour.
 */
package app.media;

import java.util.ArrayList;

public final class ListObjectsResult {
	public ArrayList objects;
	public ArrayList commonPrefixes;
	public String startAfter;
	public String delimiter;
	public MediaHelpers encodingType;
	public boolean isTruncated;
	public int keyCount;
	public String marker;
	public String nextMarker;
	public int maxKeys;
	public String name;
	public String prefix;
}
