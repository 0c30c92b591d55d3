package app.ui.filter

/**
 * The filter sheet's "select all" row: when every option is selected it passes the options to
 * [onUnselectAll], otherwise to [onSelectAll].
 */
class SelectAllToggle(
    val allSelected: Boolean,
    val onUnselectAll: Function1<*, *>,
    val options: List<*>,
    val onSelectAll: Function1<*, *>,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ((if (allSelected) onUnselectAll else onSelectAll) as (Any?) -> Any?).invoke(options)
    }
}
