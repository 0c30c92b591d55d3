/*
 * Pairs a count with an item list; the count is stored as given.
 */
package app.input;

import java.util.ArrayList;

public final class Group {
    public final ArrayList items;
    public final int count;

    public Group(int count, ArrayList items) {
        this.count = count;
        this.items = items;
    }
}
