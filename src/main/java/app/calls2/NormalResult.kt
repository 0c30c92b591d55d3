/*
 * Marks a recording result that carries a plain transcription string.
 */
package app.calls2

data class Normal(val transcription: String) : RecordingIntent
