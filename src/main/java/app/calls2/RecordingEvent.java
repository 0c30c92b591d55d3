/*
 * Marker interface with no members, for recording events.
 */
package app.calls2;

public interface RecordingEvent {}
