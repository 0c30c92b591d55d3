package app.contact

/** Removes the extra number at [index] from the contact form. */
data class RemoveAdditionalNumber(val index: Int) : ContactUpdate
