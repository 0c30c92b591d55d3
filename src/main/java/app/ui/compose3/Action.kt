package app.ui.compose3

/**
 * An event of the contact page that app.contacts.ContactViewModel.handleEvent takes: a field
 * edited, a number added or removed, save, blacklist, DND, DNM or delete clicked.
 */
abstract class Action
