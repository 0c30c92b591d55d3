/*
 * UI event that carries a transferable entity and optional notes for it.
 */
package app.calling.live

import app.inbox.TransferableEntity

data class TransferCall(
    val transferNotes: String?,
    val transferableEntity: TransferableEntity
) : UiEvent
