package app.contact

/** Asks the contact form to clear its fields. */
data object ResetForm : ContactUpdate, UiMarker
