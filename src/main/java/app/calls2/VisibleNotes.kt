/*
 * Holds notes text that may be null. Equality compares notes by value, null notes hash to 0, and
 * toString prints Visible(notes=null) when no notes are held.
 */
package app.calls2

class VisibleNotes(val notes: String?) : NotesStateValue(notes) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleNotes) return false
        if (notes != other.notes) return false
        return true
    }

    override fun hashCode(): Int {
        return if (notes == null) {
            0
        } else notes.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("Visible(notes=").append(notes).append(")").toString()
    }
}
