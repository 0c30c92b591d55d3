package app.contact

/** What [ContactViewModel.savedFlow] sends when a contact is saved: the DismissScreen state, whose flag is always set. */
typealias ContactSaved = DismissScreenState
