/*
 * Allocates a flat array of rowCount times columnCount GridCell objects, each a fresh instance.
 */
package app.qualenex;

import app.grid.GridCell;

public final class GridCells {
    public final int rowCount;
    public final int columnCount;
    public final GridCell[] cells;

    public GridCells(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        // For 3 rows and 4 columns this gives 12 cells, and a zero dimension gives an empty array.
        GridCell[] cells = new GridCell[rowCount * columnCount];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new GridCell();
        }
        this.cells = cells;
    }
}
