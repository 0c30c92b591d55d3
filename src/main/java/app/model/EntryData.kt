package app.model

/** A form entry's value as app.contacts.FlagSetter (case 7) reads it: its text, null before any is typed. */
class EntryData(@JvmField val text: String?)
