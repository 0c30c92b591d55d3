/*
 * Marker interface for recording actions; each one is also a CallLogAction.
 */
package app.calls2;

public interface RecordingAction extends CallLogAction {}
