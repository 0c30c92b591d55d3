package app.calls2

import app.calling.Heading
import app.calling.Subheading

/**
 * Event carrying a new disposition heading and subheading for the call with this id.
 */
data class UpdateCallDisposition(
    val callId: Long, val dispositionHeading: Heading,
    val dispositionSubheading: Subheading
) : CallDetailsEvent {
    /** The heading and subheading as [CallDetailsViewModel] reads them. */
    val disposition: Heading get() = dispositionHeading
    val dispositionOption: Subheading get() = dispositionSubheading
}
