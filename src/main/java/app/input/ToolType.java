/*
 * Five tool kinds; reordering them changes ordinal() and compareTo results.
 */
package app.input;

public enum ToolType {
    FINGER,
    MOUSE,
    STYLUS,
    ERASER,
    UNKNOWN
}
