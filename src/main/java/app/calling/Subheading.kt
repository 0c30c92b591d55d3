/*
 * Same id-and-label shape as Heading but a distinct type, so a Subheading never equals a Heading.
 */
package app.calling

data class Subheading(
    val id: String,
    val label: String,
)
