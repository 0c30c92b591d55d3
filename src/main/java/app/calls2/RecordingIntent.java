/*
 * Empty marker interface that groups recording intent types.
 */
package app.calls2;

public interface RecordingIntent {}
