package app.contact

/** Adds an empty extra number to the contact form. */
data object AddAdditionalNumber : ContactUpdate
