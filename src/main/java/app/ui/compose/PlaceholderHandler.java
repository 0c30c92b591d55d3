/*
 * Offers one shared UiMarker instance and adds no behavior of its own.
 */
package app.ui.compose;

public final class PlaceholderHandler implements UiMarker {
    public static final PlaceholderHandler instance = new PlaceholderHandler();
}
