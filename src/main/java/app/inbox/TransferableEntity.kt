/*
 * One transfer target with its name, hash, type, number and availability.
 */
package app.inbox

import app.inbox.Availability

data class TransferableEntity(
    val name: String,
    val hash: String,
    val type: String,
    val number: String,
    val availability: Availability
)
