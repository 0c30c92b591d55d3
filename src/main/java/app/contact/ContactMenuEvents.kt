package app.contact

// The contact's top-bar buttons beside save (app.ui.compose.CallbackAdapter kinds 15, 16).

/** Asks for the contact to be deleted. */
data object ContactDelete : ContactUpdate, UiMarker

/** Asks for the contact to be shared. */
data object ContactShare : ContactUpdate, UiMarker
