/*
 * Data value carrying an error message, typed as both AudioDeviceType and CallInfo.
 */
package app.calling.live

data class ConnectFailure(
    @JvmField
    val errMessage: String,
) : AudioDeviceType, CallInfo
