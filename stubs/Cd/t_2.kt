// Holder for Cd.t_2, the minified name (in kotlin-stdlib's package) of an iterator class that R8
// merged for two of the app's collections: id 9 walks a ColorGrid's colours in row order. Id 10
// (app/ui4/ObservableList.kt, out of the build) walks an ObservableList's wrapped list; its overload
// comes with that file.
package Cd

internal fun t_2(grid: app.ui4.ColorGrid, id: Int): Iterator<Int> = grid.colors.iterator()
