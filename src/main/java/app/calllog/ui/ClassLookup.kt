package app.calllog.ui

/** A person's initials from their names, for the round label beside them. */
object ClassLookup {
    fun formatName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    fun initials(firstName: String?, lastName: String?): String = formatName(firstName, lastName)
}
