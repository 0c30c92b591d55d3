package app.call

/** A change to a live call, as named fields the server takes. */
data class CallUpdate(val fields: Map<String, String>)
