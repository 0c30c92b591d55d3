package network.dto

data class MergeFieldRequestDTO (
    val userHash: String,
    val contactIdentity: ContactIdentifier
)
