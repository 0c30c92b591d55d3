package common;

import java.util.List;

/** A call outcome (heading) with the sub-outcomes that can be chosen under it. */
public class DispositionGroup {
    private final List<DispositionItem> items;
    private final String heading;

    public DispositionGroup(List<DispositionItem> items, String heading) {
        this.items = items;
        this.heading = heading;
    }

    public List<DispositionItem> getItems() {
        return items;
    }

    public String getHeading() {
        return heading;
    }
}
