/*
 * Wraps a contact id string so it can be passed where an ActionMarker is expected.
 */
package network.dto

data class ContactId(val id: String) : ActionMarker
