package app.text

/**
 * The entry check that app.contacts.FlagSetter (case 7, its only user) calls: an entry is valid
 * when its text holds more than white space (actions.isNotBlank).
 */
object TextChecks {
    @JvmStatic
    fun isValid(text: String): Boolean = actions.isNotBlank(text)
}
