/*
 * Empty marker interface with no methods; BaseUiState implements it.
 */
package app.ui.compose;

public interface UiMarker {
}
