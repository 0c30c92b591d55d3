/*
 * Wraps a CallingUiStatus value in a UiEvent so it travels as one.
 */
package app.calling.live

data class CallStatusUpdated(
  val callStatus: CallingUiStatus
) : UiEvent
