package app.calling

/**
 * An additional number of a contact on the contact form: one already stored
 * ([ExistingPhoneNumber], with its id) or one added on the form ([NewPhoneNumber]).
 */
sealed class ContactFieldSource {
    abstract val number: String
}
