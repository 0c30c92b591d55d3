/*
 * Holds notes text while it is being updated. Two instances are equal exactly when their
 * updatedNotes strings are equal, and toString prints them as Updating(updatedNotes=...).
 */
package app.calls2

class UpdatingNotes(val updatedNotes: String) : NotesStateValue(updatedNotes) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatingNotes) return false
        if (updatedNotes != other.updatedNotes) return false
        return true
    }

    override fun hashCode(): Int {
        return updatedNotes.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("Updating(updatedNotes=").append(updatedNotes).append(")").toString()
    }
}
