/*
 * Stateless event passed to DirectMessageDraftViewModel.onEvent. equals accepts any TagsUpdated,
 * and the constant hashCode stays consistent with it.
 */
package app.screens;

import app.events.TypeUtils;

public final class TagsUpdated extends TypeUtils {
    public static final TagsUpdated instance = new TagsUpdated();

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof TagsUpdated);
    }

    @Override
    public int hashCode() {
        return -204043285;
    }

    @Override
    public String toString() {
        return "TagsUpdated";
    }
}
