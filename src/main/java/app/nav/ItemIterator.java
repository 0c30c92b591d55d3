/*
 * Walks the nodes of a NavGraph in index order and lets the caller remove the node it last
 * returned. The next() and remove() calls must alternate: each remove() needs a preceding next().
 * A removal detaches the node from its parent and steps the cursor back.
 */
package app.nav;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class ItemIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean canRemove;
    /**
     * Starts at -1 so that the first next() reads index 0; after that it marks the last returned
     * entry.
     */
    public int position = -1;
    public final NavGraph owner;

    public ItemIterator(NavGraph owner) {
        this.owner = owner;
    }

    /**
     * Reads the node count on each call, so removals made during the walk are seen.
     */
    @Override public final boolean hasNext() {
        return position + 1 < owner.getNodes().size();
    }

    @Override public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        // Allows exactly one remove() for this element.
        canRemove = true;
        return (NavDestination) owner.getNodes().valueAt(++position);
    }

    /**
     * A second call without next() in between throws, because canRemove is cleared at the end.
     */
    @Override public final void remove() {
        if (!canRemove) throw new IllegalStateException("You must call next() before you can remove an element");
        SparseArrayCompat list = owner.getNodes();
        ((NavDestination) list.valueAt(position)).setParent(null);
        int index = position;
        // Replace the slot with the shared deleted marker (SparseArrayCompat.removeAt, which R8 had
        // inlined; it marks the list only on a real removal)
        list.removeAt(index);
        // Steps back one so that the following next() reads this index again, where the entry
        // after the removed one sits once the array compacts.
        --position;
        canRemove = false;
    }
}
