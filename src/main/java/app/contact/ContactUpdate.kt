package app.contact

/** An edit or command that the contact form's view model handles in [FormViewModel.onEvent]. */
interface ContactUpdate
