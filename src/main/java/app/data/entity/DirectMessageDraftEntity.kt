/*
 * Holds a draft message keyed by the jcNumber and clientNumber pair.
 */
package app.data.entity

data class DirectMessageDraftEntity(
    val jcNumber : String,
    val clientNumber : String,
    val draftMessage : String,
)
