/*
 * Status of an open context menu, bound to a packed offset. The constructor throws
 * IllegalStateException when G_2.F returns false for the offset, so no instance is ever built with
 * such an offset.
 */
package app.ui.compose2;

import app.ui.compose3.G_2;

import z0.c_2;

public final class OpenStatus extends ContextMenuStatus {

    public final long offset;

    public OpenStatus(long offset) {
        this.offset = offset;

        if (!G_2.F(offset)) {
            throw new IllegalStateException(
                    "ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }else if (!(o instanceof OpenStatus)) {
            return false;
        }else{
            return c_2.c(this.offset, ((OpenStatus) o).offset);
        }
    }

    @Override public int hashCode() {
        // Hashes the raw long, while equals compares through c_2.c.
        return Long.hashCode(this.offset);
    }

    @Override public String toString() {
        return "Open(offset=" + c_2.k(offset) + ")";
    }

}
