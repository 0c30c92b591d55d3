package app.calling

/**
 * A disposition heading with the subheadings that can be chosen under it, in the server's order.
 */
data class HeadingWithSubheadings(
    val heading: Heading,
    val subheadings: List<Subheading>,
)
