package app.contact

/** Asks the contact form to save what it holds. */
data object SaveContact : ContactUpdate, UiMarker
