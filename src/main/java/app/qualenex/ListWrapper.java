/*
 * Keeps the given list and passes it to ObservableList together with a new ItemObserver.
 */
package app.qualenex;

import app.ui4.ObservableList;

import java.util.List;

public final class ListWrapper extends ObservableList {
    public final List items;

    public ListWrapper(List items) {
        super(items, new ItemObserver());
        this.items = items;
    }
}
