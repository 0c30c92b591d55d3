/*
 * Wraps a CallData value in a UiEvent so it travels as one.
 */
package app.calling.live

data class CallDataUpdated(
  val callData: CallData
) : UiEvent
