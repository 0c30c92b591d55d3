/*
 * Empty marker interface that gives implementing types no members.
 */
package app.inbox;

public interface CallMarker {}
