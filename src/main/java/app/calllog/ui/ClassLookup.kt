package app.calllog.ui

/** A person's initials from their names, for the round label beside them. */
object ClassLookup {
    fun formatName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")

    fun initials(firstName: String?, lastName: String?): String = formatName(firstName, lastName)

    /** The initials of a whole name: its first two words' first letters ("Ada King" gives "AK"). */
    @JvmStatic
    fun initials(name: String?): String {
        val words = name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return formatName(words.getOrNull(0), words.getOrNull(1))
    }
}
