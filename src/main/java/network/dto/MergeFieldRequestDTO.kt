/*
 * Pairs a user hash with a ContactIdentifier in one request value.
 */
package network.dto

import app.calling.ContactIdentity as ContactIdentifier

data class MergeFieldRequestDTO (
    val userHash: String,
    val contactIdentity: ContactIdentifier
)
