package app.nav;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import v.p_2;

/**
 * Walks the items held by the owner's list in index order and lets the caller drop the element
 * just returned. The walk skips nothing, so slots already set to the deleted marker come back too.
 */
public final class ItemIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean canRemove;
    public int position = -1;
    public final NavDestinationIds owner;

    public ItemIterator(NavDestinationIds owner) {
        this.owner = owner;
    }

    @Override public final boolean hasNext() {
        // Position starts at -1, so the first call checks index 0 against the list size.
        return position + 1 < owner.items.size();
    }

    @Override public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Only an element returned by next() may be removed, and only once.
        canRemove = true;
        return (CallItemData) owner.items.valueAt(++position);
    }

    @Override public final void remove() {
        // Calling remove twice in a row, or before any next(), fails here, as the Iterator
        // contract asks.
        if (!canRemove) throw new IllegalStateException("You must call next() before you can remove an element");
        SparseArrayCompat list = owner.items;
        ((CallItemData) list.valueAt(position)).extra = null;
        int index = position;
        Object[] elements = list.values;
        Object value = elements[index];
        // Replace the slot with the shared deleted marker
        Object sentinel = p_2.c;
        // Marking is skipped when the slot already holds the marker, so the list's flag changes
        // only on a real removal.
        if (value != sentinel) {
            elements[index] = sentinel;
            list.garbage = true;
        }
        // Stepping back keeps the next call to next() on the following index. For example, after
        // removing at 2, position becomes 1 and next() moves to 2 again.
        --position;
        canRemove = false;
    }
}
