/*
 * Mutable holder for an untyped list of tags, null until assigned.
 */
package app.media;

import java.util.List;

public final class TagSet {
	public List tags;
}
