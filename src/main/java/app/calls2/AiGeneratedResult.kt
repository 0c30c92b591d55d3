/*
 * Marks a recording result as built from a ScreenViewModel value.
 */
package app.calls2

data class AIGenerated(val value: ScreenViewModel) : RecordingIntent
