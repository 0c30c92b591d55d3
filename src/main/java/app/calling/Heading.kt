/*
 * Immutable id and label pair; equality compares both strings.
 */
package app.calling

data class Heading(
    val id: String,
    val label: String,
)
