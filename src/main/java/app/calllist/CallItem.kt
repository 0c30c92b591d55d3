package app.calllist

import app.calling.Heading
import app.calling.Subheading

/**
 * One selectable entry of a sectioned list: the section heading and one subheading under it.
 * Equal pairs are the same entry, so a selection set finds it again.
 */
data class CallItem(
    val heading: Heading,
    val subheading: Subheading,
)
