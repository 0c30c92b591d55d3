package app.contacts

/** The contacts screen's closing event as a Kotlin value (the Java class's single instance). */
val ContactsScreenClosedEvent: ContactsScreenClosed get() = ContactsScreenClosed.INSTANCE
