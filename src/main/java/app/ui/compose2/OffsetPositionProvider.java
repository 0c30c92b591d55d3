/*
 * Places a popup by moving the anchor's top-left corner by a packed offset and passing each axis,
 * with the popup and anchor sizes, to b_2.T; p_2.e then packs the two results again.
 */
package app.ui.compose2;

import s1.A_2;

import I9.b_2;

import app.ui.compose3.p_2;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetPositionProvider implements A_2 {

    public final long offset;

    public OffsetPositionProvider(long offset) {
        this.offset = offset;
    }

    // Packed values hold x in the high and y in the low 32 bits.
    @Override public final long a(IntRect anchorBounds, long anchorSize, LayoutDirection layoutDirection, long popupSize) {
        // E.g. an anchor left edge of 100 and an offset whose high half is 10 give x = 110.
        final int x = anchorBounds.getLeft() + (int) (offset >> 32);
        final int xc = (int) (popupSize >> 32);
        final int xa = (int) (anchorSize >> 32);

        final boolean isLtr = layoutDirection == LayoutDirection.Ltr;
        final int xp = b_2.T(x, xc, xa, isLtr);

        final int y = anchorBounds.getTop() + (int) (offset & 0xffffffffL);
        final int yc = (int) (popupSize & 0xffffffffL);
        final int ya = (int) (anchorSize & 0xffffffffL);

        // The vertical axis always passes true, whatever the layout direction.
        final int yp = b_2.T(y, yc, ya, true);

        return p_2.e(xp, yp);
    }
}
