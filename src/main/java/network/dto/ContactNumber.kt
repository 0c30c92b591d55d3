/*
 * Wraps one number string in a data class marked as ActionMarker.
 */
package network.dto

data class ContactNumber(val number: String) : ActionMarker
