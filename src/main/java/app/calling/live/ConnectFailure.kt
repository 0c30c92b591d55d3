package app.calling.live

/**
 * Audio device state carrying the message of a failed connection.
 */
data class ConnectFailure(
    val errMessage: String,
) : AudioDeviceType
