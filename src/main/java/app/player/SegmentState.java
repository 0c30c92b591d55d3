/*
 * Base for a matched-segment result that holds the match, its 1-based position and the total
 * count. The navigation flags are derived once, in the constructor.
 */
package app.player;

import app.player.SearchMatch;

/**
 * Represents the matched transcript segment and its position in the list.
 */
public abstract class SegmentState {
    public final SearchMatch segment;
    public final int index;
    public final int count;
    public final boolean hasPrevious;
    public final boolean hasNext;

    public SegmentState(SearchMatch segment, int index, int count) {
        this.segment = segment;
        this.index = index;
        this.count = count;
        // With position 1 of 3, hasPrevious is false and hasNext is true. The no-argument form (0
        // of 0) sets both to false.
        this.hasPrevious = index > 1;
        this.hasNext = index < count;
    }

    public SegmentState() {
        this(null, 0, 0);
    }
}
