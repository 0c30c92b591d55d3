package network.dto2

import app.media.e_2
import serialization.a_2
import kotlinx.serialization.Serializable as i_2
import qe.d_2

@i_2(with = TransferableEntityListSerializer::class)
data class TransferableEntityListDTO(

    val count: Int? = null,

    val transferableEntityList: List<TransferableEntityDTO?>? = null
) {
    // Each bit of seen marks a field that was present when decoded; the others stay null.
    constructor(seen: Int, count: Int?, transferableEntityList: List<TransferableEntityDTO?>?) : this(
        if ((seen and 1) == 0) null else count,
        if ((seen and 2) == 0) null else transferableEntityList
    )

    /**
     * Slots follow field order. Slot 1 holds the list serializer for transferableEntityList, and
     * slot 0 stays null.
     */
    companion object {
        val serializers: Array<a_2<*>?> = arrayOf(null, d_2(e_2.r(TransferableEntityDTOSerializer), 0))
    }
}
