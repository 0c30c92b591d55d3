package app.call

/** How a change to a live call is applied, as named fields the server takes. */
data class CallOptions(val fields: Map<String, String>)
