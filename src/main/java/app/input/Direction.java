/*
 * Four fixed directions; reordering them changes ordinal() and compareTo results.
 */
package app.input;

public enum Direction { LEFT, RIGHT, UP, DOWN }
