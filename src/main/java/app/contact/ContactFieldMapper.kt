/*
 * Turns edited text for one additional number into a ContactUpdate: kind 0 gives a phone change,
 * any other kind a label change.
 */
package app.contact

internal class ContactFieldMapper(
    private val index: Int,
    private val kind: Int,
    private val callback: (ContactUpdate) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> callback(UpdateAdditionalNumberPhone(index, p1))
            else -> callback(UpdateAdditionalNumberLabel(index, p1))
        }
    }
}
