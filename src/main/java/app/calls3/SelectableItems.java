/*
 * Declares one method that exposes a list of items, with no element type given.
 */
package app.calls3;

import java.util.List;

public interface SelectableItems {
    List getItems();
}
