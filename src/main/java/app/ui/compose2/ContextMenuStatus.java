package app.ui.compose2;

/**
 * Whether the context menu is open (OpenStatus, at an offset) or closed (ClosedStatus).
 */
public abstract class ContextMenuStatus {
}
