package app.player;

/**
 * Represents a position on a playback progress bar.
 */
public interface PlayerPosition {
}
