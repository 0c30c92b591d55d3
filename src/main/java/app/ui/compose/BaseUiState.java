/*
 * Empty abstract base type that marks UI state objects through UiMarker.
 */
package app.ui.compose;

public abstract class BaseUiState implements UiMarker {
}
