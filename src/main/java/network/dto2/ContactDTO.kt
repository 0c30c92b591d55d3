/*
 * Holds one contact's details as mutable, nullable strings that default to null; their serial keys
 * match the property names.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class ContactDTO(
    var id: String? = null,
    var image: String? = null,

    var fName: String? = null,

    var lName: String? = null,

    var company: String? = null,

    var number: String? = null,

    var email: String? = null,

    var birthday: String? = null,

    var notes: String? = null
)
