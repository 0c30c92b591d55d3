/*
 * Outcome of a device update request: a success flag and a message.
 */
package app.inbox

data class UpdateDeviceResponse(val isSuccessful: Boolean, val message : String)
